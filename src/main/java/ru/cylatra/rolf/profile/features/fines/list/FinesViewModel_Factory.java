/*
 * Builds FinesViewModel instances: get() draws a GetFines and a GetFinePaymentLink from their
 * providers, passes them to the constructor through newInstance, then sets the inherited analytics
 * tracker through BaseViewModel_MembersInjector. Every get() call queries all three providers
 * again.
 */
package ru.cylatra.rolf.profile.features.fines.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetFinePaymentLink;
import ru.cylatra.rolf.service.request.domain.GetFines;

public final class FinesViewModel_Factory implements Factory<FinesViewModel> {
  /**
   * Holds the GetFines provider even though the field is named for a profile fine; the declared
   * type, not the name, decides what is injected.
   */
  private final Provider<GetFines> getProfileFineProvider;

  private final Provider<GetFinePaymentLink> getFinePaymentLinkProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FinesViewModel_Factory(Provider<GetFines> getProfileFineProvider,
      Provider<GetFinePaymentLink> getFinePaymentLinkProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getProfileFineProvider = getProfileFineProvider;
    this.getFinePaymentLinkProvider = getFinePaymentLinkProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FinesViewModel get() {
    // Arguments follow the FinesViewModel constructor order, GetFines first and then
    // GetFinePaymentLink. The tracker is set only after the object exists.
    FinesViewModel instance = newInstance(getProfileFineProvider.get(), getFinePaymentLinkProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static FinesViewModel_Factory create(Provider<GetFines> getProfileFineProvider,
      Provider<GetFinePaymentLink> getFinePaymentLinkProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FinesViewModel_Factory(getProfileFineProvider, getFinePaymentLinkProvider, analyticsTrackerProvider);
  }

  public static FinesViewModel newInstance(GetFines getProfileFine,
      GetFinePaymentLink getFinePaymentLink) {
    return new FinesViewModel(getProfileFine, getFinePaymentLink);
  }
}
