/*
 * Builds DocumentsViewModel objects for the dependency graph. The factory holds four providers.
 * get() passes three of them to the constructor through newInstance, then sets the analytics
 * tracker as a field through the BaseViewModel injector. Because of that order, the tracker is
 * still unset while the DocumentsViewModel constructor runs and is available only once get()
 * returns.
 */
package ru.cylatra.rolf.main.ui.profile.documents.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.use_cases.DeleteDocument;
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments;
import ru.cylatra.rolf.service.request.domain.GetAllMyCars;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<GetAvailableDocuments> userDocumentsProvider;

  private final Provider<GetAllMyCars> myCarsRepositoryProvider;

  private final Provider<DeleteDocument> deleteDocumentProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentsViewModel_Factory(Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<GetAllMyCars> myCarsRepositoryProvider,
      Provider<DeleteDocument> deleteDocumentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userDocumentsProvider = userDocumentsProvider;
    this.myCarsRepositoryProvider = myCarsRepositoryProvider;
    this.deleteDocumentProvider = deleteDocumentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Each call creates a new view model and asks every provider again. Nothing is cached here, so
    // any sharing comes from the providers' own scoping.
    DocumentsViewModel instance = newInstance(userDocumentsProvider.get(), myCarsRepositoryProvider.get(), deleteDocumentProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static DocumentsViewModel_Factory create(
      Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<GetAllMyCars> myCarsRepositoryProvider,
      Provider<DeleteDocument> deleteDocumentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentsViewModel_Factory(userDocumentsProvider, myCarsRepositoryProvider, deleteDocumentProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model without the tracker. A caller that uses this directly must set the
   * analytics tracker itself, since only get() invokes BaseViewModel_MembersInjector.
   */
  public static DocumentsViewModel newInstance(GetAvailableDocuments userDocuments,
      GetAllMyCars myCarsRepository, DeleteDocument deleteDocument) {
    return new DocumentsViewModel(userDocuments, myCarsRepository, deleteDocument);
  }
}
