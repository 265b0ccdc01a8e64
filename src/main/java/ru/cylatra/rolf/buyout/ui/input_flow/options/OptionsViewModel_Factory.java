/*
 * Builds OptionsViewModel instances for Dagger from four providers. get() pulls the navigator,
 * mediator and interactor into the constructor via newInstance(), then sets the analytics tracker
 * through BaseViewModel_MembersInjector, so construction always comes before tracker injection.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.options.OptionsInteractor;
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class OptionsViewModel_Factory implements Factory<OptionsViewModel> {
  /**
   * Providers are stored, not resolved; each get() call asks them again for values.
   */
  private final Provider<InputFlowNavigator> inputFlowNavigatorProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<OptionsInteractor> optionsInteractorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OptionsViewModel_Factory(Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<OptionsInteractor> optionsInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.inputFlowNavigatorProvider = inputFlowNavigatorProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.optionsInteractorProvider = optionsInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OptionsViewModel get() {
    // Provider order must match the OptionsViewModel constructor parameters: navigator, mediator,
    // interactor.
    OptionsViewModel instance = newInstance(inputFlowNavigatorProvider.get(), inputFlowMediatorProvider.get(), optionsInteractorProvider.get());
    // The tracker is set only after the constructor returns, so code run inside the
    // OptionsViewModel constructor cannot see it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static OptionsViewModel_Factory create(
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<OptionsInteractor> optionsInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OptionsViewModel_Factory(inputFlowNavigatorProvider, inputFlowMediatorProvider, optionsInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without the analytics tracker; callers using this directly must inject
   * the tracker themselves, as get() does.
   */
  public static OptionsViewModel newInstance(InputFlowNavigator inputFlowNavigator,
      InputFlowMediator inputFlowMediator, OptionsInteractor optionsInteractor) {
    return new OptionsViewModel(inputFlowNavigator, inputFlowMediator, optionsInteractor);
  }
}
