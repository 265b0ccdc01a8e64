/*
 * Builds TestDriveEntryViewmodel instances for Dagger. get() takes the three constructor arguments
 * from their providers and builds the view model through newInstance. Only after that does it set
 * the analytics tracker on the base view model part, because the tracker is not a constructor
 * parameter. create and the public constructor just keep the four providers. newInstance lets
 * callers construct the view model from values they already hold, which skips both the providers
 * and the tracker injection.
 */
package ru.cylatra.rolf.entry.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry;
import ru.cylatra.rolf.main.domain.repositories.TestDriveRating;

public final class TestDriveEntryViewmodel_Factory implements Factory<TestDriveEntryViewmodel> {
  private final Provider<GetUserEntry> getUserEntryProvider;

  private final Provider<TestDriveRating> testDriveRatingProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TestDriveEntryViewmodel_Factory(Provider<GetUserEntry> getUserEntryProvider,
      Provider<TestDriveRating> testDriveRatingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getUserEntryProvider = getUserEntryProvider;
    this.testDriveRatingProvider = testDriveRatingProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TestDriveEntryViewmodel get() {
    // Providers are called in constructor-parameter order. A new view model is returned on each
    // get() call, because nothing is cached here.
    TestDriveEntryViewmodel instance = newInstance(getUserEntryProvider.get(), testDriveRatingProvider.get(), savedStateHandleProvider.get());
    // Without this step the tracker field inherited from the base view model stays unset. The
    // constructor has already run, so it cannot see the tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static TestDriveEntryViewmodel_Factory create(Provider<GetUserEntry> getUserEntryProvider,
      Provider<TestDriveRating> testDriveRatingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TestDriveEntryViewmodel_Factory(getUserEntryProvider, testDriveRatingProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  public static TestDriveEntryViewmodel newInstance(GetUserEntry getUserEntry,
      TestDriveRating testDriveRating, SavedStateHandle savedStateHandle) {
    return new TestDriveEntryViewmodel(getUserEntry, testDriveRating, savedStateHandle);
  }
}
