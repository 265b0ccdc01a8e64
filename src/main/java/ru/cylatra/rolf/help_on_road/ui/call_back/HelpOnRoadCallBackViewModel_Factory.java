/*
 * Builds HelpOnRoadCallBackViewModel instances for Dagger in two steps. get() first takes the car
 * lookup, the call-reasons repository and the callback-sending repository from their providers and
 * passes them to the constructor through newInstance. It then sets the analytics tracker as a
 * field through BaseViewModel_MembersInjector. The tracker is therefore unset while the
 * constructor runs, and it is only available once get() returns. Each call to get() creates a new
 * view model and calls each of the four providers exactly once.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetCallReasonsRepository;
import ru.cylatra.rolf.main.domain.repositories.SendCallBackRepository;
import ru.cylatra.rolf.service.request.domain.GetMyCars;

public final class HelpOnRoadCallBackViewModel_Factory implements Factory<HelpOnRoadCallBackViewModel> {
  private final Provider<GetMyCars> myCarsProvider;

  private final Provider<GetCallReasonsRepository> callReasonsRepositoryProvider;

  private final Provider<SendCallBackRepository> sendCallBackRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HelpOnRoadCallBackViewModel_Factory(Provider<GetMyCars> myCarsProvider,
      Provider<GetCallReasonsRepository> callReasonsRepositoryProvider,
      Provider<SendCallBackRepository> sendCallBackRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.myCarsProvider = myCarsProvider;
    this.callReasonsRepositoryProvider = callReasonsRepositoryProvider;
    this.sendCallBackRepositoryProvider = sendCallBackRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public HelpOnRoadCallBackViewModel get() {
    // The providers are read in the constructor's parameter order: myCars, then call reasons, then
    // send callback.
    HelpOnRoadCallBackViewModel instance = newInstance(myCarsProvider.get(), callReasonsRepositoryProvider.get(), sendCallBackRepositoryProvider.get());
    // Field injection has to come after construction, because the instance only exists once
    // newInstance returns.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * create only stores the providers, and nothing is resolved until get() is called.
   */
  public static HelpOnRoadCallBackViewModel_Factory create(Provider<GetMyCars> myCarsProvider,
      Provider<GetCallReasonsRepository> callReasonsRepositoryProvider,
      Provider<SendCallBackRepository> sendCallBackRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HelpOnRoadCallBackViewModel_Factory(myCarsProvider, callReasonsRepositoryProvider, sendCallBackRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * This lets callers that already hold the three dependencies build the view model without
   * providers. It does not set the tracker.
   */
  public static HelpOnRoadCallBackViewModel newInstance(GetMyCars myCars,
      GetCallReasonsRepository callReasonsRepository,
      SendCallBackRepository sendCallBackRepository) {
    return new HelpOnRoadCallBackViewModel(myCars, callReasonsRepository, sendCallBackRepository);
  }
}
