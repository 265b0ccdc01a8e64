/*
 * Fills a ModelsListFragment's injected fields from providers. It delegates the three inherited
 * BaseFragment fields to BaseFragment_MembersInjector and then sets the fragment's own
 * GetAllModels. Constructing the injector through create only stores the providers, and values are
 * fetched only when injectMembers runs, once per provider per call.
 */
package ru.cylatra.rolf.common_models.ui;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.use_cases.GetAllModels;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelsListFragment_MembersInjector implements MembersInjector<ModelsListFragment> {
  // The fields hold providers rather than values, so each injected fragment gets whatever the
  // provider returns at that moment.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<GetAllModels> getAllModelsProvider;

  public ModelsListFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<GetAllModels> getAllModelsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.getAllModelsProvider = getAllModelsProvider;
  }

  public static MembersInjector<ModelsListFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<GetAllModels> getAllModelsProvider) {
    return new ModelsListFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, getAllModelsProvider);
  }

  @Override
  public void injectMembers(ModelsListFragment instance) {
    // The inherited fields are filled first, then the fragment's own use case.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectGetAllModels(instance, getAllModelsProvider.get());
  }

  // The direct assignment needs getAllModels in ModelsListFragment to be visible within the
  // package, not private.
  public static void injectGetAllModels(ModelsListFragment instance, GetAllModels getAllModels) {
    instance.getAllModels = getAllModels;
  }
}
