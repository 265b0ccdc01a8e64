/*
 * Dagger factory that fills a new AppConfig field by field, reading the request factory, settings
 * and context providers each time get runs. Every call returns a new AppConfig; only a scoped
 * wrapper shares one.
 */
package xyz.dramenia.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory {
  public final Provider<RequestFactory> requestFactory;

  public final Provider<FeedbackSettings> settings;

  public final Provider<Context> context;

  public ConfigFactory(Provider requestFactoryParam,
      Provider settingsParam, Factory contextParam) {
    this.requestFactory = requestFactoryParam;
    this.settings = settingsParam;
    this.context = contextParam;
  }

  @Override
  public final Object get() {
    AppConfig instance = new AppConfig();
    instance.requestFactory = requestFactory.get();
    instance.settings = settings.get();
    instance.context = context.get();
    return instance;
  }
}
