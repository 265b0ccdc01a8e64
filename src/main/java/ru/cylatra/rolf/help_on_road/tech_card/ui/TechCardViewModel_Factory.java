/*
 * Builds TechCardViewModel instances for Dagger in two steps. First, the tech-information and
 * application-documents providers supply the constructor arguments. Then the analytics tracker is
 * set on the finished object through BaseViewModel_MembersInjector. All three providers are stored
 * at construction and each is read once per get call, so every call returns a new view model
 * holding whatever the providers return at that moment.
 */
package ru.cylatra.rolf.help_on_road.tech_card.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsTechInformation;

public final class TechCardViewModel_Factory implements Factory<TechCardViewModel> {
  /**
   * Supplies the tech-information repository that becomes the first constructor argument of the
   * view model.
   */
  private final Provider<GetRoadsideAssistanceCardsTechInformation> getCardPhoneInformationProvider;

  private final Provider<GetApplicationDocuments> getApplicationDocumentsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TechCardViewModel_Factory(
      Provider<GetRoadsideAssistanceCardsTechInformation> getCardPhoneInformationProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getCardPhoneInformationProvider = getCardPhoneInformationProvider;
    this.getApplicationDocumentsProvider = getApplicationDocumentsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TechCardViewModel get() {
    // The tracker is injected only after construction finishes, so the TechCardViewModel
    // constructor cannot rely on it being set yet.
    TechCardViewModel instance = newInstance(getCardPhoneInformationProvider.get(), getApplicationDocumentsProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static TechCardViewModel_Factory create(
      Provider<GetRoadsideAssistanceCardsTechInformation> getCardPhoneInformationProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TechCardViewModel_Factory(getCardPhoneInformationProvider, getApplicationDocumentsProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model without the tracker; direct callers must set it themselves.
   */
  public static TechCardViewModel newInstance(
      GetRoadsideAssistanceCardsTechInformation getCardPhoneInformation,
      GetApplicationDocuments getApplicationDocuments) {
    return new TechCardViewModel(getCardPhoneInformation, getApplicationDocuments);
  }
}
