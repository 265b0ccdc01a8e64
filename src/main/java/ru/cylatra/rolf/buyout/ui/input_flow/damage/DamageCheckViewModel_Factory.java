/*
 * Builds DamageCheckViewModel instances for Dagger. The get method pulls a navigator, a mediator
 * and an interactor from the stored providers and passes them to the constructor through
 * newInstance. It then sets the analytics tracker on the finished object. The create method and
 * the constructor only store the four providers, and nothing is fetched until get runs. Each get
 * call asks every provider again, so whether two view models share a dependency depends on how
 * that provider is scoped.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.damage.DamageStepInteractor;
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DamageCheckViewModel_Factory implements Factory<DamageCheckViewModel> {
  private final Provider<InputFlowNavigator> inputFlowNavigatorProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<DamageStepInteractor> damageStepInteractorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamageCheckViewModel_Factory(Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<DamageStepInteractor> damageStepInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.inputFlowNavigatorProvider = inputFlowNavigatorProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.damageStepInteractorProvider = damageStepInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * The constructor arguments are supplied first and the tracker is set afterwards, because the
   * tracker is a member of the base view model rather than a constructor parameter. This factory
   * therefore has not set it yet while the constructor runs.
   */
  @Override
  public DamageCheckViewModel get() {
    DamageCheckViewModel instance = newInstance(inputFlowNavigatorProvider.get(), inputFlowMediatorProvider.get(), damageStepInteractorProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static DamageCheckViewModel_Factory create(
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<DamageStepInteractor> damageStepInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamageCheckViewModel_Factory(inputFlowNavigatorProvider, inputFlowMediatorProvider, damageStepInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model from ready values without touching any provider. It does not inject
   * the tracker, so callers who use it directly must inject that member themselves.
   */
  public static DamageCheckViewModel newInstance(InputFlowNavigator inputFlowNavigator,
      InputFlowMediator inputFlowMediator, DamageStepInteractor damageStepInteractor) {
    return new DamageCheckViewModel(inputFlowNavigator, inputFlowMediator, damageStepInteractor);
  }
}
