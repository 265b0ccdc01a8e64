/*
 * Builds RecallCampaignViewModel instances for Dagger. The car and campaigns repositories are
 * passed to the constructor, and the analytics tracker is then set on the new object through the
 * base view model's member injector. Every get() requests each dependency from its provider again,
 * so any sharing between instances comes only from the providers' scoping.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.CampaignsRepository;
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository;

public final class RecallCampaignViewModel_Factory implements Factory<RecallCampaignViewModel> {
  private final Provider<GetMyCarRepository> getMyCarRepositoryProvider;

  private final Provider<CampaignsRepository> campaignsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RecallCampaignViewModel_Factory(
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getMyCarRepositoryProvider = getMyCarRepositoryProvider;
    this.campaignsRepositoryProvider = campaignsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RecallCampaignViewModel get() {
    // Both repositories must be resolved before construction, and construction must finish before
    // the tracker can be attached.
    RecallCampaignViewModel instance = newInstance(getMyCarRepositoryProvider.get(), campaignsRepositoryProvider.get());
    // Without this call the returned view model would lack the tracker that its base class expects
    // to be set by injection.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RecallCampaignViewModel_Factory create(
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Captures the providers without resolving them; lookups happen lazily in get().
    return new RecallCampaignViewModel_Factory(getMyCarRepositoryProvider, campaignsRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Performs only constructor injection, so code calling this directly must also set the analytics
   * tracker, as get() does.
   */
  public static RecallCampaignViewModel newInstance(GetMyCarRepository getMyCarRepository,
      CampaignsRepository campaignsRepository) {
    return new RecallCampaignViewModel(getMyCarRepository, campaignsRepository);
  }
}
