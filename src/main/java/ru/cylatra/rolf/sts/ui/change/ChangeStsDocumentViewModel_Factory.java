/*
 * Creates ChangeStsDocumentViewModel objects. The remote repository is passed to the constructor,
 * and the analytics tracker is set on the finished object afterwards. Each dependency comes from
 * its own provider, and both providers are queried again on every get.
 */
package ru.cylatra.rolf.sts.ui.change;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.sts.repository.CarDocumentsRemoteRepository;

public final class ChangeStsDocumentViewModel_Factory implements Factory<ChangeStsDocumentViewModel> {
  /**
   * Provides the repository that each new view model receives as its constructor argument.
   */
  private final Provider<CarDocumentsRemoteRepository> carDocumentsRemoteRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChangeStsDocumentViewModel_Factory(
      Provider<CarDocumentsRemoteRepository> carDocumentsRemoteRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.carDocumentsRemoteRepositoryProvider = carDocumentsRemoteRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ChangeStsDocumentViewModel get() {
    // The repository is available inside the constructor, unlike the tracker, which is assigned on
    // the next line.
    ChangeStsDocumentViewModel instance = newInstance(carDocumentsRemoteRepositoryProvider.get());
    // Setting the tracker after construction means the constructor cannot use it. Any code relying
    // on the tracker must run later.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ChangeStsDocumentViewModel_Factory create(
      Provider<CarDocumentsRemoteRepository> carDocumentsRemoteRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChangeStsDocumentViewModel_Factory(carDocumentsRemoteRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Yields an object without its tracker. Direct callers have to inject the tracker themselves.
   */
  public static ChangeStsDocumentViewModel newInstance(
      CarDocumentsRemoteRepository carDocumentsRemoteRepository) {
    return new ChangeStsDocumentViewModel(carDocumentsRemoteRepository);
  }
}
