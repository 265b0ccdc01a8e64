/*
 * Holds the application-level object graph and injects it into SdkEntryPoint. The constructor
 * keeps the application, events adapter, theme and settings as plain fields, then initialize wraps
 * them in InstanceFactory providers and builds scoped providers for AppState and SdkController.
 * The controller factory receives those providers at construction, so initialize must assign each
 * one before it creates the controller provider.
 */
package xyz.dramenia.ui;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ApplicationComponent implements ApplicationInjector {
  public Factory themeFactory;

  public Factory eventsAdapterFactory;

  public Provider<SdkController> controller;

  public Factory appId;

  public Factory application;

  public Factory settingsFactory;

  public Provider<AppState> appState;

  public final Application applicationInstance;

  public final EventsAdapter eventsAdapter;

  public final ThemeConfig theme;

  public final AppSettings settings;

  public ApplicationComponent(AppModule moduleParam, Application parameter,
      String key, AppSettings settingsParam, EventsAdapter androidEventsParam,
      ThemeConfig themeConfigParam) {
    this.applicationInstance = parameter;
    this.eventsAdapter = androidEventsParam;
    this.theme = themeConfigParam;
    this.settings = settingsParam;
    initialize(moduleParam, parameter, key, settingsParam, androidEventsParam, themeConfigParam);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule moduleParam, final Application parameter,
      final String key, final AppSettings settingsParam,
      final EventsAdapter androidEventsParam, final ThemeConfig themeConfigParam) {
    this.application = InstanceFactory.create(parameter);
    this.appId = InstanceFactory.create(key);
    // DoubleCheck makes AppState a single instance per component, so every injected entry point
    // shares one state object.
    this.appState = DoubleCheck.provider(new ProvideAppStateFactory(moduleParam));
    this.settingsFactory = InstanceFactory.create(settingsParam);
    this.eventsAdapterFactory = InstanceFactory.create(androidEventsParam);
    this.themeFactory = InstanceFactory.create(themeConfigParam);
    // Kept local because only the controller factory needs the app service; DoubleCheck still
    // builds it at most once.
    Provider androidProvider = DoubleCheck.provider(new ProvideAppServiceFactory(moduleParam, application));
    this.controller = DoubleCheck.provider(new ProvideSdkControllerFactory(moduleParam, application, appId, appState, settingsFactory, eventsAdapterFactory, themeFactory, androidProvider));
  }

  /**
   * The controller and AppState come from scoped providers, so repeated calls hand out the same
   * instances; the adapter, theme and settings come from the constructor fields, which are the
   * same objects their InstanceFactory providers return.
   */
  public final void injectDependencies(SdkEntryPoint param) {
    param.controller = controller.get();
    param.eventsAdapter = eventsAdapter;
    param.theme = theme;
    param.settings = settings;
    param.appState = appState.get();
  }

  public final Application getApplication() {
    return this.applicationInstance;
  }
}
