/*
 * Builds LoyaltyStatusViewModel instances for Dagger from three providers. The card and levels
 * interactors go into the constructor, and the analytics tracker is then set on the finished
 * object through the base view model's member injector. Each get() call asks every provider again,
 * so whether objects are shared between view models depends only on how those providers are
 * scoped.
 */
package ru.cylatra.rolf.main.ui.loyalty.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.ui.loyalty.interactor.LoyaltyCardInteractor;
import ru.cylatra.rolf.main.ui.loyalty.interactor.LoyaltyLevelsInteractor;

public final class LoyaltyStatusViewModel_Factory implements Factory<LoyaltyStatusViewModel> {
  private final Provider<LoyaltyCardInteractor> loyaltyCardInteractorProvider;

  private final Provider<LoyaltyLevelsInteractor> loyaltyLevelsInteractorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoyaltyStatusViewModel_Factory(
      Provider<LoyaltyCardInteractor> loyaltyCardInteractorProvider,
      Provider<LoyaltyLevelsInteractor> loyaltyLevelsInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.loyaltyCardInteractorProvider = loyaltyCardInteractorProvider;
    this.loyaltyLevelsInteractorProvider = loyaltyLevelsInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoyaltyStatusViewModel get() {
    // Constructor dependencies are resolved first because the view model must exist before any
    // member can be set on it.
    LoyaltyStatusViewModel instance = newInstance(loyaltyCardInteractorProvider.get(), loyaltyLevelsInteractorProvider.get());
    // The tracker belongs to the base view model and is not a constructor argument, so without
    // this step the instance would be returned without its tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static LoyaltyStatusViewModel_Factory create(
      Provider<LoyaltyCardInteractor> loyaltyCardInteractorProvider,
      Provider<LoyaltyLevelsInteractor> loyaltyLevelsInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new LoyaltyStatusViewModel_Factory(loyaltyCardInteractorProvider, loyaltyLevelsInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs without member injection, so a caller using this directly must set the analytics
   * tracker itself, as get() does.
   */
  public static LoyaltyStatusViewModel newInstance(LoyaltyCardInteractor loyaltyCardInteractor,
      LoyaltyLevelsInteractor loyaltyLevelsInteractor) {
    return new LoyaltyStatusViewModel(loyaltyCardInteractor, loyaltyLevelsInteractor);
  }
}
