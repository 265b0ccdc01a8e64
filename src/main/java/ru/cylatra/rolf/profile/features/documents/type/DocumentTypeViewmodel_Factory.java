/*
 * Creates DocumentTypeViewmodel instances for Dagger. get() passes a GetAvailableDocuments from
 * its provider to the constructor, then injects the AnalyticsTracker field through
 * BaseViewModel_MembersInjector, so each returned instance has both dependencies.
 */
package ru.cylatra.rolf.profile.features.documents.type;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments;

public final class DocumentTypeViewmodel_Factory implements Factory<DocumentTypeViewmodel> {
  private final Provider<GetAvailableDocuments> userDocumentsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentTypeViewmodel_Factory(Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userDocumentsProvider = userDocumentsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DocumentTypeViewmodel get() {
    DocumentTypeViewmodel instance = newInstance(userDocumentsProvider.get());
    // Runs after construction, so the tracker is not yet set while the DocumentTypeViewmodel
    // constructor executes.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling them, so no dependency is resolved until get() is called.
   */
  public static DocumentTypeViewmodel_Factory create(
      Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentTypeViewmodel_Factory(userDocumentsProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor only, so the result lacks the tracker until a members injector or get()
   * supplies it.
   */
  public static DocumentTypeViewmodel newInstance(GetAvailableDocuments userDocuments) {
    return new DocumentTypeViewmodel(userDocuments);
  }
}
