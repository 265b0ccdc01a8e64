/*
 * Produces InputFlowViewModel objects in two steps: newInstance calls the constructor with an
 * InputFlowNavigator and an InputFlowMediator, and then get() sets the AnalyticsTracker through
 * BaseViewModel_MembersInjector. The tracker is set after construction instead of being passed to
 * the constructor, so newInstance by itself does not set it and only get() performs both steps.
 * All three providers are kept from construction and queried on every get().
 */
package ru.cylatra.rolf.buyout.ui.input_flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class InputFlowViewModel_Factory implements Factory<InputFlowViewModel> {
  private final Provider<InputFlowNavigator> inputFlowNavigatorProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InputFlowViewModel_Factory(Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.inputFlowNavigatorProvider = inputFlowNavigatorProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InputFlowViewModel get() {
    InputFlowViewModel instance = newInstance(inputFlowNavigatorProvider.get(), inputFlowMediatorProvider.get());
    // Because this runs after construction, the tracker set here is not yet in place while the
    // InputFlowViewModel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static InputFlowViewModel_Factory create(
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InputFlowViewModel_Factory(inputFlowNavigatorProvider, inputFlowMediatorProvider, analyticsTrackerProvider);
  }

  public static InputFlowViewModel newInstance(InputFlowNavigator inputFlowNavigator,
      InputFlowMediator inputFlowMediator) {
    return new InputFlowViewModel(inputFlowNavigator, inputFlowMediator);
  }
}
