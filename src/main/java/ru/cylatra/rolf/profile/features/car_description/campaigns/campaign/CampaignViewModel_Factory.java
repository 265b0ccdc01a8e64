/*
 * Builds CampaignViewModel instances on demand. get takes the campaign-visited dependency, the
 * available-documents use case and a SavedStateHandle from their providers and builds the view
 * model through newInstance. Only after that does it set the analytics tracker through the base
 * view model's injector. create wraps the four providers in a new factory, and newInstance builds
 * a view model without the tracker step.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns.campaign;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.SetCampaignVisited;
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments;

public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  private final Provider<SetCampaignVisited> setCampaignVisitedProvider;

  /**
   * Although it is named userDocumentsProvider, it supplies the GetAvailableDocuments use case,
   * which becomes the second constructor argument.
   */
  private final Provider<GetAvailableDocuments> userDocumentsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CampaignViewModel_Factory(Provider<SetCampaignVisited> setCampaignVisitedProvider,
      Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.setCampaignVisitedProvider = setCampaignVisitedProvider;
    this.userDocumentsProvider = userDocumentsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CampaignViewModel get() {
    // The arguments follow the constructor's order: visited marker, documents, then saved state.
    // This factory sets the tracker only after that, so the tracker is not yet set while the
    // constructor runs.
    CampaignViewModel instance = newInstance(setCampaignVisitedProvider.get(), userDocumentsProvider.get(), savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static CampaignViewModel_Factory create(
      Provider<SetCampaignVisited> setCampaignVisitedProvider,
      Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CampaignViewModel_Factory(setCampaignVisitedProvider, userDocumentsProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  public static CampaignViewModel newInstance(SetCampaignVisited setCampaignVisited,
      GetAvailableDocuments userDocuments, SavedStateHandle savedStateHandle) {
    return new CampaignViewModel(setCampaignVisited, userDocuments, savedStateHandle);
  }
}
