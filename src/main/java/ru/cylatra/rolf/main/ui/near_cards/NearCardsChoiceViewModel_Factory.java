/*
 * Builds NearCardsChoiceViewModel instances for Dagger from five providers. Each get pulls one
 * value from each of the four card-information providers and passes them to newInstance in the
 * order Eva, Tech, Opti, Ult. It then sets the analytics tracker on the new object through
 * BaseViewModel_MembersInjector before returning it. create is a static shortcut to the
 * constructor.
 */
package ru.cylatra.rolf.main.ui.near_cards;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsEvaInformation;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsOptiInformation;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsTechInformation;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsUltInformation;

public final class NearCardsChoiceViewModel_Factory implements Factory<NearCardsChoiceViewModel> {
  private final Provider<GetRoadsideAssistanceCardsEvaInformation> getEvaInformationProvider;

  private final Provider<GetRoadsideAssistanceCardsTechInformation> getTechInformationProvider;

  private final Provider<GetRoadsideAssistanceCardsOptiInformation> getOptiInformationProvider;

  private final Provider<GetRoadsideAssistanceCardsUltInformation> getUltInformationProvider;

  /**
   * This provider is not a constructor argument. The tracker is applied only after the object
   * exists, so it is not yet injected while the view model's constructor runs.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NearCardsChoiceViewModel_Factory(
      Provider<GetRoadsideAssistanceCardsEvaInformation> getEvaInformationProvider,
      Provider<GetRoadsideAssistanceCardsTechInformation> getTechInformationProvider,
      Provider<GetRoadsideAssistanceCardsOptiInformation> getOptiInformationProvider,
      Provider<GetRoadsideAssistanceCardsUltInformation> getUltInformationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEvaInformationProvider = getEvaInformationProvider;
    this.getTechInformationProvider = getTechInformationProvider;
    this.getOptiInformationProvider = getOptiInformationProvider;
    this.getUltInformationProvider = getUltInformationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NearCardsChoiceViewModel get() {
    // The providers are asked again on every call, and newInstance always uses new, so each get
    // returns a fresh view model rather than a cached one.
    NearCardsChoiceViewModel instance = newInstance(getEvaInformationProvider.get(), getTechInformationProvider.get(), getOptiInformationProvider.get(), getUltInformationProvider.get());
    // This must follow construction, because the tracker is injected into an existing instance.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static NearCardsChoiceViewModel_Factory create(
      Provider<GetRoadsideAssistanceCardsEvaInformation> getEvaInformationProvider,
      Provider<GetRoadsideAssistanceCardsTechInformation> getTechInformationProvider,
      Provider<GetRoadsideAssistanceCardsOptiInformation> getOptiInformationProvider,
      Provider<GetRoadsideAssistanceCardsUltInformation> getUltInformationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NearCardsChoiceViewModel_Factory(getEvaInformationProvider, getTechInformationProvider, getOptiInformationProvider, getUltInformationProvider, analyticsTrackerProvider);
  }

  /**
   * Takes already resolved values, so the view model can be built without providers, for example
   * with test doubles. The argument order mirrors the constructor's.
   */
  public static NearCardsChoiceViewModel newInstance(
      GetRoadsideAssistanceCardsEvaInformation getEvaInformation,
      GetRoadsideAssistanceCardsTechInformation getTechInformation,
      GetRoadsideAssistanceCardsOptiInformation getOptiInformation,
      GetRoadsideAssistanceCardsUltInformation getUltInformation) {
    return new NearCardsChoiceViewModel(getEvaInformation, getTechInformation, getOptiInformation, getUltInformation);
  }
}
