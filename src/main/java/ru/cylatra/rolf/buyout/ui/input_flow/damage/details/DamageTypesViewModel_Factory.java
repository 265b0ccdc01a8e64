/*
 * Builds DamageTypesViewModel instances for Dagger. The interactor and the mediator are
 * constructor arguments, while the analytics tracker is a field on the base view model that is set
 * afterwards. get always constructs first and injects second. It fetches from all three providers
 * on every call, so any sharing of instances comes only from how those providers are bound.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.damage.DamageDetailsInteractor;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DamageTypesViewModel_Factory implements Factory<DamageTypesViewModel> {
  private final Provider<DamageDetailsInteractor> damageDetailsInteractorProvider;

  private final Provider<DamageDetailsMediator> damageDetailsMediatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamageTypesViewModel_Factory(
      Provider<DamageDetailsInteractor> damageDetailsInteractorProvider,
      Provider<DamageDetailsMediator> damageDetailsMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.damageDetailsInteractorProvider = damageDetailsInteractorProvider;
    this.damageDetailsMediatorProvider = damageDetailsMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DamageTypesViewModel get() {
    // The interactor is fetched before the mediator, matching the constructor's parameter order.
    DamageTypesViewModel instance = newInstance(damageDetailsInteractorProvider.get(), damageDetailsMediatorProvider.get());
    // This step needs a finished object because it writes the tracker into that object. Skipping
    // it leaves the base class's tracker unset.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static DamageTypesViewModel_Factory create(
      Provider<DamageDetailsInteractor> damageDetailsInteractorProvider,
      Provider<DamageDetailsMediator> damageDetailsMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamageTypesViewModel_Factory(damageDetailsInteractorProvider, damageDetailsMediatorProvider, analyticsTrackerProvider);
  }

  /**
   * Creates the view model without the tracker. Code that calls this directly must inject the
   * analytics tracker on its own.
   */
  public static DamageTypesViewModel newInstance(DamageDetailsInteractor damageDetailsInteractor,
      DamageDetailsMediator damageDetailsMediator) {
    return new DamageTypesViewModel(damageDetailsInteractor, damageDetailsMediator);
  }
}
