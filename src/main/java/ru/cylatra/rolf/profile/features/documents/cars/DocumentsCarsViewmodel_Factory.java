/*
 * Builds DocumentsCarsViewmodel instances for Dagger. get() constructs one with a GetMyCars from
 * its provider, then sets the AnalyticsTracker field through BaseViewModel_MembersInjector before
 * returning it.
 */
package ru.cylatra.rolf.profile.features.documents.cars;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.service.request.domain.GetMyCars;

public final class DocumentsCarsViewmodel_Factory implements Factory<DocumentsCarsViewmodel> {
  private final Provider<GetMyCars> myCarsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentsCarsViewmodel_Factory(Provider<GetMyCars> myCarsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.myCarsProvider = myCarsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DocumentsCarsViewmodel get() {
    // The tracker is set only after the constructor returns, so code in the DocumentsCarsViewmodel
    // constructor cannot use it yet.
    DocumentsCarsViewmodel instance = newInstance(myCarsProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static DocumentsCarsViewmodel_Factory create(Provider<GetMyCars> myCarsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentsCarsViewmodel_Factory(myCarsProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor alone, so an instance made here has no tracker until
   * injectAnalyticsTracker is applied.
   */
  public static DocumentsCarsViewmodel newInstance(GetMyCars myCars) {
    return new DocumentsCarsViewmodel(myCars);
  }
}
