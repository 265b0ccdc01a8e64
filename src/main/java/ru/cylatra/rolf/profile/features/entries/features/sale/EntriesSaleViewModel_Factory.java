/*
 * Builds EntriesSaleViewModel instances for Dagger. get() takes a GetEntriesSale and a
 * SavedStateHandle from their providers and passes both to the constructor through newInstance. It
 * then sets an analytics tracker on the new object through BaseViewModel_MembersInjector. Because
 * the tracker is set only after construction, the view model's constructor cannot use it.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetEntriesSale;

public final class EntriesSaleViewModel_Factory implements Factory<EntriesSaleViewModel> {
  private final Provider<GetEntriesSale> getEnriesSaleProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesSaleViewModel_Factory(Provider<GetEntriesSale> getEnriesSaleProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEnriesSaleProvider = getEnriesSaleProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntriesSaleViewModel get() {
    // The arguments follow newInstance's order, use case first and SavedStateHandle second.
    // Reordering the constructor's parameters means changing newInstance and this call together.
    // All three providers are asked again on every call.
    EntriesSaleViewModel instance = newInstance(getEnriesSaleProvider.get(), savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntriesSaleViewModel_Factory create(
      Provider<GetEntriesSale> getEnriesSaleProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesSaleViewModel_Factory(getEnriesSaleProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Passes both arguments straight through, with no checks, so any null reaches the constructor
   * unchanged.
   */
  public static EntriesSaleViewModel newInstance(GetEntriesSale getEnriesSale,
      SavedStateHandle savedStateHandle) {
    return new EntriesSaleViewModel(getEnriesSale, savedStateHandle);
  }
}
