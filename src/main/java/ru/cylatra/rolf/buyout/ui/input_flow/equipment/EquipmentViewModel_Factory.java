/*
 * Builds EquipmentViewModel objects from six providers. Five of them supply constructor arguments,
 * and the sixth supplies the analytics tracker, which is set on the finished object through
 * BaseViewModel_MembersInjector after construction. Every call to get asks each provider again, so
 * whether objects are shared depends on the providers passed in, not on this factory. The static
 * create and newInstance methods build the factory or the view model directly, without going
 * through get.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.equipment.EquipmentInteractor;
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel.WheelInfoViewModel;
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator;
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EquipmentViewModel_Factory implements Factory<EquipmentViewModel> {
  private final Provider<InputFlowNavigator> inputFlowNavigatorProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<EquipmentInteractor> equipmentInteractorProvider;

  private final Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider;

  private final Provider<WheelInfoViewModel.WheelInfoResultHolder> wheelInfoResultHolderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EquipmentViewModel_Factory(
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<EquipmentInteractor> equipmentInteractorProvider,
      Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider,
      Provider<WheelInfoViewModel.WheelInfoResultHolder> wheelInfoResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.inputFlowNavigatorProvider = inputFlowNavigatorProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.equipmentInteractorProvider = equipmentInteractorProvider;
    this.singleSelectResultHolderProvider = singleSelectResultHolderProvider;
    this.wheelInfoResultHolderProvider = wheelInfoResultHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EquipmentViewModel get() {
    // Arguments are fetched in the order the EquipmentViewModel constructor declares them. The
    // analytics provider is not used here because the tracker is not a constructor parameter.
    EquipmentViewModel instance = newInstance(inputFlowNavigatorProvider.get(), inputFlowMediatorProvider.get(), equipmentInteractorProvider.get(), singleSelectResultHolderProvider.get(), wheelInfoResultHolderProvider.get());
    // This must run after construction, because there is no instance to set the tracker on before
    // then. Without it the base-class analytics tracker stays unset.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only stores the given providers and calls none of them, so nothing is resolved until get runs.
   */
  public static EquipmentViewModel_Factory create(
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<EquipmentInteractor> equipmentInteractorProvider,
      Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider,
      Provider<WheelInfoViewModel.WheelInfoResultHolder> wheelInfoResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EquipmentViewModel_Factory(inputFlowNavigatorProvider, inputFlowMediatorProvider, equipmentInteractorProvider, singleSelectResultHolderProvider, wheelInfoResultHolderProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor with values that are already resolved. It leaves the analytics tracker
   * unset; get adds the tracker afterwards.
   */
  public static EquipmentViewModel newInstance(InputFlowNavigator inputFlowNavigator,
      InputFlowMediator inputFlowMediator, EquipmentInteractor equipmentInteractor,
      SingleSelectViewModel.SingleSelectResultHolder singleSelectResultHolder,
      WheelInfoViewModel.WheelInfoResultHolder wheelInfoResultHolder) {
    return new EquipmentViewModel(inputFlowNavigator, inputFlowMediator, equipmentInteractor, singleSelectResultHolder, wheelInfoResultHolder);
  }
}
