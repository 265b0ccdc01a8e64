/*
 * Builds PaintworkDamageViewModel instances for Dagger from six providers. get() resolves the
 * navigator, the mediator, the paint-step and damage-details interactors and the single-select
 * result holder, and passes them to the constructor through newInstance(). It then sets the
 * analytics tracker via BaseViewModel_MembersInjector, so construction always comes before tracker
 * injection.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.damage.DamageDetailsInteractor;
import ru.cylatra.rolf.buyout.interactors.paintwork_damage.PaintStepInteractor;
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator;
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class PaintworkDamageViewModel_Factory implements Factory<PaintworkDamageViewModel> {
  private final Provider<InputFlowNavigator> inputFlowNavigatorProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<PaintStepInteractor> paintStepInteractorProvider;

  private final Provider<DamageDetailsInteractor> damageDetailsInteractorProvider;

  /**
   * Supplies the SingleSelectViewModel.SingleSelectResultHolder that the constructor receives as
   * its last argument.
   */
  private final Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider;

  /**
   * Not passed to the constructor; used only after construction in get().
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get().
   */
  public PaintworkDamageViewModel_Factory(Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<PaintStepInteractor> paintStepInteractorProvider,
      Provider<DamageDetailsInteractor> damageDetailsInteractorProvider,
      Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.inputFlowNavigatorProvider = inputFlowNavigatorProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.paintStepInteractorProvider = paintStepInteractorProvider;
    this.damageDetailsInteractorProvider = damageDetailsInteractorProvider;
    this.singleSelectResultHolderProvider = singleSelectResultHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PaintworkDamageViewModel get() {
    // Arguments follow the constructor order: navigator, mediator, paint-step interactor,
    // damage-details interactor, result holder. Swapping the two interactor providers would fail
    // to compile, since their types differ.
    PaintworkDamageViewModel instance = newInstance(inputFlowNavigatorProvider.get(), inputFlowMediatorProvider.get(), paintStepInteractorProvider.get(), damageDetailsInteractorProvider.get(), singleSelectResultHolderProvider.get());
    // Tracker injection runs after the constructor, so the constructor body cannot rely on the
    // tracker being set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that Dagger components call to wire the providers; equivalent to the public
   * constructor.
   */
  public static PaintworkDamageViewModel_Factory create(
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<PaintStepInteractor> paintStepInteractorProvider,
      Provider<DamageDetailsInteractor> damageDetailsInteractorProvider,
      Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PaintworkDamageViewModel_Factory(inputFlowNavigatorProvider, inputFlowMediatorProvider, paintStepInteractorProvider, damageDetailsInteractorProvider, singleSelectResultHolderProvider, analyticsTrackerProvider);
  }

  /**
   * Returns a view model without the analytics tracker; anyone calling this directly must set the
   * tracker, as get() does.
   */
  public static PaintworkDamageViewModel newInstance(InputFlowNavigator inputFlowNavigator,
      InputFlowMediator inputFlowMediator, PaintStepInteractor paintStepInteractor,
      DamageDetailsInteractor damageDetailsInteractor,
      SingleSelectViewModel.SingleSelectResultHolder singleSelectResultHolder) {
    return new PaintworkDamageViewModel(inputFlowNavigator, inputFlowMediator, paintStepInteractor, damageDetailsInteractor, singleSelectResultHolder);
  }
}
