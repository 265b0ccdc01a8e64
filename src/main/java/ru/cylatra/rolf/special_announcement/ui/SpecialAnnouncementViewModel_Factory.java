/*
 * Builds SpecialAnnouncementViewModel instances for Dagger. get() takes a
 * SpecialAnnouncementDetails and a SavedStateHandle from their providers and passes both to the
 * constructor through newInstance. It then writes the analytics tracker declared on BaseViewModel
 * through BaseViewModel_MembersInjector. All three providers are queried on every get().
 */
package ru.cylatra.rolf.special_announcement.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.SpecialAnnouncementDetails;

public final class SpecialAnnouncementViewModel_Factory implements Factory<SpecialAnnouncementViewModel> {
  private final Provider<SpecialAnnouncementDetails> specialAnnouncementDetailsProvider;

  /**
   * Supplies the SavedStateHandle that the view model receives as a constructor argument rather
   * than as an injected field.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SpecialAnnouncementViewModel_Factory(
      Provider<SpecialAnnouncementDetails> specialAnnouncementDetailsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.specialAnnouncementDetailsProvider = specialAnnouncementDetailsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SpecialAnnouncementViewModel get() {
    // The constructor receives the details dependency and the saved-state handle in that order,
    // and runs before the tracker is injected, so it cannot use the tracker.
    SpecialAnnouncementViewModel instance = newInstance(specialAnnouncementDetailsProvider.get(), savedStateHandleProvider.get());
    // The tracker lives on BaseViewModel, so it is set through that class's injector after the
    // object exists.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static SpecialAnnouncementViewModel_Factory create(
      Provider<SpecialAnnouncementDetails> specialAnnouncementDetailsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SpecialAnnouncementViewModel_Factory(specialAnnouncementDetailsProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Only constructs the view model and leaves the analytics tracker unset; a caller using it
   * directly must inject the tracker separately.
   */
  public static SpecialAnnouncementViewModel newInstance(
      SpecialAnnouncementDetails specialAnnouncementDetails, SavedStateHandle savedStateHandle) {
    return new SpecialAnnouncementViewModel(specialAnnouncementDetails, savedStateHandle);
  }
}
