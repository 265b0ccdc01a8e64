/*
 * Produces TechnicalCharacteristicsViewModel instances from six providers. The get method passes
 * five of them to the constructor: the navigator, the mediator, both characteristics interactors
 * and the single-select result holder. It then sets the analytics tracker through the base view
 * model's injector. Unlike the add-photo factory, no field of the subclass itself is injected
 * afterwards. The static create wraps the providers in a factory, and newInstance builds one view
 * model from ready values.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.characteristics.GetCarCharacteristicInteractor;
import ru.cylatra.rolf.buyout.interactors.characteristics.TechnicalCharacteristicsInteractor;
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator;
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TechnicalCharacteristicsViewModel_Factory implements Factory<TechnicalCharacteristicsViewModel> {
  private final Provider<InputFlowNavigator> inputFlowNavigatorProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<TechnicalCharacteristicsInteractor> technicalCharacteristicsInteractorProvider;

  private final Provider<GetCarCharacteristicInteractor> getCarCharacteristicInteractorProvider;

  /**
   * Supplies the holder for single-select results, a type nested in SingleSelectViewModel, which
   * is handed straight to the constructor.
   */
  private final Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TechnicalCharacteristicsViewModel_Factory(
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<TechnicalCharacteristicsInteractor> technicalCharacteristicsInteractorProvider,
      Provider<GetCarCharacteristicInteractor> getCarCharacteristicInteractorProvider,
      Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.inputFlowNavigatorProvider = inputFlowNavigatorProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.technicalCharacteristicsInteractorProvider = technicalCharacteristicsInteractorProvider;
    this.getCarCharacteristicInteractorProvider = getCarCharacteristicInteractorProvider;
    this.singleSelectResultHolderProvider = singleSelectResultHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TechnicalCharacteristicsViewModel get() {
    // Each get yields a new view model and calls every provider once. The tracker is assigned only
    // after the constructor returns, so the constructor and any initializer code cannot use it.
    TechnicalCharacteristicsViewModel instance = newInstance(inputFlowNavigatorProvider.get(), inputFlowMediatorProvider.get(), technicalCharacteristicsInteractorProvider.get(), getCarCharacteristicInteractorProvider.get(), singleSelectResultHolderProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None of them is resolved until get is called, so a missing or
   * failing dependency surfaces at that point rather than here.
   */
  public static TechnicalCharacteristicsViewModel_Factory create(
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<TechnicalCharacteristicsInteractor> technicalCharacteristicsInteractorProvider,
      Provider<GetCarCharacteristicInteractor> getCarCharacteristicInteractorProvider,
      Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TechnicalCharacteristicsViewModel_Factory(inputFlowNavigatorProvider, inputFlowMediatorProvider, technicalCharacteristicsInteractorProvider, getCarCharacteristicInteractorProvider, singleSelectResultHolderProvider, analyticsTrackerProvider);
  }

  /**
   * Skips the tracker injection that get performs. A view model built here has no analytics
   * tracker until a caller sets one, for example through
   * TechnicalCharacteristicsViewModel_MembersInjector.
   */
  public static TechnicalCharacteristicsViewModel newInstance(
      InputFlowNavigator inputFlowNavigator, InputFlowMediator inputFlowMediator,
      TechnicalCharacteristicsInteractor technicalCharacteristicsInteractor,
      GetCarCharacteristicInteractor getCarCharacteristicInteractor,
      SingleSelectViewModel.SingleSelectResultHolder singleSelectResultHolder) {
    return new TechnicalCharacteristicsViewModel(inputFlowNavigator, inputFlowMediator, technicalCharacteristicsInteractor, getCarCharacteristicInteractor, singleSelectResultHolder);
  }
}
