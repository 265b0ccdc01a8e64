/*
 * Builds DamageWorksViewModel instances. get takes a DamageDetailsInteractor from its provider for
 * the constructor, then sets the analytics tracker on the finished object through the base view
 * model's injector. create wraps the providers, and newInstance is the bare constructor call that
 * get uses.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.damage.DamageDetailsInteractor;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DamageWorksViewModel_Factory implements Factory<DamageWorksViewModel> {
  private final Provider<DamageDetailsInteractor> damageDetailsInteractorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamageWorksViewModel_Factory(
      Provider<DamageDetailsInteractor> damageDetailsInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.damageDetailsInteractorProvider = damageDetailsInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DamageWorksViewModel get() {
    DamageWorksViewModel instance = newInstance(damageDetailsInteractorProvider.get());
    // The tracker is set only after the constructor returns, so it is not yet assigned while the
    // constructor runs. A view model from newInstance alone never gets it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static DamageWorksViewModel_Factory create(
      Provider<DamageDetailsInteractor> damageDetailsInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamageWorksViewModel_Factory(damageDetailsInteractorProvider, analyticsTrackerProvider);
  }

  public static DamageWorksViewModel newInstance(
      DamageDetailsInteractor damageDetailsInteractor) {
    return new DamageWorksViewModel(damageDetailsInteractor);
  }
}
