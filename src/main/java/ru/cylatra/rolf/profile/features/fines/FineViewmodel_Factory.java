/*
 * Builds FineViewmodel instances in two steps: get() draws a GetFinePaymentLink from its provider
 * and passes it to the constructor through newInstance, then sets the inherited analytics tracker
 * through BaseViewModel_MembersInjector. Providers are held instead of values, so every get() call
 * queries both of them again.
 */
package ru.cylatra.rolf.profile.features.fines;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetFinePaymentLink;

public final class FineViewmodel_Factory implements Factory<FineViewmodel> {
  private final Provider<GetFinePaymentLink> getFinePaymentLinkProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FineViewmodel_Factory(Provider<GetFinePaymentLink> getFinePaymentLinkProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getFinePaymentLinkProvider = getFinePaymentLinkProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FineViewmodel get() {
    FineViewmodel instance = newInstance(getFinePaymentLinkProvider.get());
    // Field injection runs only after construction, so the analytics tracker is not yet set while
    // the FineViewmodel constructor executes.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static FineViewmodel_Factory create(
      Provider<GetFinePaymentLink> getFinePaymentLinkProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FineViewmodel_Factory(getFinePaymentLinkProvider, analyticsTrackerProvider);
  }

  public static FineViewmodel newInstance(GetFinePaymentLink getFinePaymentLink) {
    return new FineViewmodel(getFinePaymentLink);
  }
}
