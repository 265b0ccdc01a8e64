/*
 * Builds DamageViewModel instances for Dagger from five stored providers. The get method fetches
 * the navigator, the step interactor, the mediator and the image processor, and hands them to the
 * constructor through newInstance in that order. It then injects the analytics tracker into the
 * base view model. The create method and the constructor only store the providers, and each get
 * call asks every provider anew, so the providers decide the scoping, not this factory.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.damage.DamageStepInteractor;
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.ImageProcessor;

public final class DamageViewModel_Factory implements Factory<DamageViewModel> {
  private final Provider<InputFlowNavigator> inputFlowNavigatorProvider;

  private final Provider<DamageStepInteractor> damageStepInteractorProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<ImageProcessor> imageProcessorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamageViewModel_Factory(Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<DamageStepInteractor> damageStepInteractorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<ImageProcessor> imageProcessorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.inputFlowNavigatorProvider = inputFlowNavigatorProvider;
    this.damageStepInteractorProvider = damageStepInteractorProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.imageProcessorProvider = imageProcessorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DamageViewModel get() {
    // The argument order differs from the check factory: here the interactor comes before the
    // mediator, matching DamageViewModel's constructor. Any reordering must stay in step with that
    // signature.
    DamageViewModel instance = newInstance(inputFlowNavigatorProvider.get(), damageStepInteractorProvider.get(), inputFlowMediatorProvider.get(), imageProcessorProvider.get());
    // The tracker is not a constructor parameter, so this factory sets it only after construction,
    // and it is not available from here while the constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static DamageViewModel_Factory create(
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<DamageStepInteractor> damageStepInteractorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<ImageProcessor> imageProcessorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamageViewModel_Factory(inputFlowNavigatorProvider, damageStepInteractorProvider, inputFlowMediatorProvider, imageProcessorProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model from ready values without injecting the tracker. Callers who use it
   * directly must inject that member themselves.
   */
  public static DamageViewModel newInstance(InputFlowNavigator inputFlowNavigator,
      DamageStepInteractor damageStepInteractor, InputFlowMediator inputFlowMediator,
      ImageProcessor imageProcessor) {
    return new DamageViewModel(inputFlowNavigator, damageStepInteractor, inputFlowMediator, imageProcessor);
  }
}
