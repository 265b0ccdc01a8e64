/*
 * Builds TireAndRimInsuranceViewModel instances on demand. The factory holds eight providers.
 * Seven of them feed the constructor through newInstance. The eighth supplies the analytics
 * tracker, which get() assigns after construction through BaseViewModel_MembersInjector. The
 * constructor and create() only store providers, and nothing is resolved until get() runs. Each
 * get() asks every provider once and returns a new view model, so no instance is kept here.
 */
package ru.cylatra.rolf.insurance.insurance_category;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.help_on_road.repo.GetServiceInsuranceInformation;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsEvaInformation;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsTechInformation;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.SendServiceInsuranceRequest;

public final class TireAndRimInsuranceViewModel_Factory implements Factory<TireAndRimInsuranceViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SendServiceInsuranceRequest> sendRequestProvider;

  private final Provider<GetRoadsideAssistanceCardsTechInformation> techCardsInfoProvider;

  private final Provider<GetRoadsideAssistanceCardsEvaInformation> evaCardsInfoProvider;

  private final Provider<GetApplicationDocuments> getApplicationDocumentsProvider;

  private final Provider<GetServiceInsuranceInformation> getCardInformationProvider;

  /**
   * Its value goes straight into the constructor, so each view model receives whatever handle this
   * provider returns at the moment get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Unlike the other seven providers, this one is not a constructor argument; its value is set as
   * a member after the view model is built.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TireAndRimInsuranceViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SendServiceInsuranceRequest> sendRequestProvider,
      Provider<GetRoadsideAssistanceCardsTechInformation> techCardsInfoProvider,
      Provider<GetRoadsideAssistanceCardsEvaInformation> evaCardsInfoProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<GetServiceInsuranceInformation> getCardInformationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sendRequestProvider = sendRequestProvider;
    this.techCardsInfoProvider = techCardsInfoProvider;
    this.evaCardsInfoProvider = evaCardsInfoProvider;
    this.getApplicationDocumentsProvider = getApplicationDocumentsProvider;
    this.getCardInformationProvider = getCardInformationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Calling get() twice yields two separate view models, each with its own fresh set of provider
   * values.
   */
  @Override
  public TireAndRimInsuranceViewModel get() {
    // The seven values are resolved in field order and passed by position to the constructor's
    // parameters; the tracker provider is not used here because the constructor takes no tracker.
    TireAndRimInsuranceViewModel instance = newInstance(profileRepositoryProvider.get(), sendRequestProvider.get(), techCardsInfoProvider.get(), evaCardsInfoProvider.get(), getApplicationDocumentsProvider.get(), getCardInformationProvider.get(), savedStateHandleProvider.get());
    // The tracker is assigned only after the constructor has returned, so it is not yet available
    // to code running inside the view model's constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor: it only stores the eight providers, and no provider's get()
   * is called until this factory's own get() runs.
   */
  public static TireAndRimInsuranceViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SendServiceInsuranceRequest> sendRequestProvider,
      Provider<GetRoadsideAssistanceCardsTechInformation> techCardsInfoProvider,
      Provider<GetRoadsideAssistanceCardsEvaInformation> evaCardsInfoProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<GetServiceInsuranceInformation> getCardInformationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TireAndRimInsuranceViewModel_Factory(profileRepositoryProvider, sendRequestProvider, techCardsInfoProvider, evaCardsInfoProvider, getApplicationDocumentsProvider, getCardInformationProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model without member injection. A caller using this directly gets no
   * analytics tracker unless it sets one, for example with
   * BaseViewModel_MembersInjector.injectAnalyticsTracker.
   */
  public static TireAndRimInsuranceViewModel newInstance(ProfileRepository profileRepository,
      SendServiceInsuranceRequest sendRequest,
      GetRoadsideAssistanceCardsTechInformation techCardsInfo,
      GetRoadsideAssistanceCardsEvaInformation evaCardsInfo,
      GetApplicationDocuments getApplicationDocuments,
      GetServiceInsuranceInformation getCardInformation, SavedStateHandle savedStateHandle) {
    return new TireAndRimInsuranceViewModel(profileRepository, sendRequest, techCardsInfo, evaCardsInfo, getApplicationDocuments, getCardInformation, savedStateHandle);
  }
}
