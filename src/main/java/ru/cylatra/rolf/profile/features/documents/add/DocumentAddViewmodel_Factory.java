/*
 * Builds DocumentAddViewmodel instances for Dagger and Hilt from nine Providers held in final
 * fields. get() draws eight of them and passes them by position to the view model's constructor
 * through newInstance. It then sets the analytics tracker through BaseViewModel_MembersInjector,
 * because the tracker is a field of the base view model rather than a constructor argument. Every
 * call to get() asks each Provider again and returns a new view model. Whether the dependencies
 * behind the Providers are shared between view models depends on how those Providers are scoped.
 */
package ru.cylatra.rolf.profile.features.documents.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.ui.input_flow.documents.DocumentsViewModel;
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.FinesMonitoring;
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars;
import ru.cylatra.rolf.main.domain.use_cases.AddDocument;
import ru.cylatra.rolf.main.domain.use_cases.DeleteDocument;
import ru.cylatra.rolf.main.domain.use_cases.GetDocumentImage;
import ru.cylatra.rolf.service.request.domain.GetMyCars;

public final class DocumentAddViewmodel_Factory implements Factory<DocumentAddViewmodel> {
  private final Provider<AddDocument> addDocumentsProvider;

  private final Provider<GetDocumentImage> getDocumentImageProvider;

  private final Provider<DeleteDocument> deleteDocumentProvider;

  private final Provider<FinesMonitoring> finesMonitoringProvider;

  private final Provider<GetProfileCars> getProfileCarsProvider;

  private final Provider<GetMyCars> getMyCarsProvider;

  /**
   * The two result holders have types nested in other view models. They reach this view model as
   * plain constructor dependencies, like the use cases above.
   */
  private final Provider<SingleSelectViewModel.SingleSelectResultHolder> resultHolderProvider;

  private final Provider<DocumentsViewModel.ExtraDataResultHolder> extraDataResultHolderProvider;

  /**
   * This is the only Provider not passed to the constructor; get() applies it after construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentAddViewmodel_Factory(Provider<AddDocument> addDocumentsProvider,
      Provider<GetDocumentImage> getDocumentImageProvider,
      Provider<DeleteDocument> deleteDocumentProvider,
      Provider<FinesMonitoring> finesMonitoringProvider,
      Provider<GetProfileCars> getProfileCarsProvider, Provider<GetMyCars> getMyCarsProvider,
      Provider<SingleSelectViewModel.SingleSelectResultHolder> resultHolderProvider,
      Provider<DocumentsViewModel.ExtraDataResultHolder> extraDataResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.addDocumentsProvider = addDocumentsProvider;
    this.getDocumentImageProvider = getDocumentImageProvider;
    this.deleteDocumentProvider = deleteDocumentProvider;
    this.finesMonitoringProvider = finesMonitoringProvider;
    this.getProfileCarsProvider = getProfileCarsProvider;
    this.getMyCarsProvider = getMyCarsProvider;
    this.resultHolderProvider = resultHolderProvider;
    this.extraDataResultHolderProvider = extraDataResultHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DocumentAddViewmodel get() {
    // The argument order must match the DocumentAddViewmodel constructor. Since every parameter
    // has a distinct type, a mismatch fails at compile time rather than silently swapping
    // dependencies.
    DocumentAddViewmodel instance = newInstance(addDocumentsProvider.get(), getDocumentImageProvider.get(), deleteDocumentProvider.get(), finesMonitoringProvider.get(), getProfileCarsProvider.get(), getMyCarsProvider.get(), resultHolderProvider.get(), extraDataResultHolderProvider.get());
    // The tracker is set only after the constructor returns, so the constructor, and anything it
    // starts, runs while the tracker field is still unset.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only stores the Providers; nothing is resolved until get() is called.
   */
  public static DocumentAddViewmodel_Factory create(Provider<AddDocument> addDocumentsProvider,
      Provider<GetDocumentImage> getDocumentImageProvider,
      Provider<DeleteDocument> deleteDocumentProvider,
      Provider<FinesMonitoring> finesMonitoringProvider,
      Provider<GetProfileCars> getProfileCarsProvider, Provider<GetMyCars> getMyCarsProvider,
      Provider<SingleSelectViewModel.SingleSelectResultHolder> resultHolderProvider,
      Provider<DocumentsViewModel.ExtraDataResultHolder> extraDataResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentAddViewmodel_Factory(addDocumentsProvider, getDocumentImageProvider, deleteDocumentProvider, finesMonitoringProvider, getProfileCarsProvider, getMyCarsProvider, resultHolderProvider, extraDataResultHolderProvider, analyticsTrackerProvider);
  }

  /**
   * This is a bare constructor call without the tracker step. A caller that uses it directly must
   * set the tracker itself, as get() does.
   */
  public static DocumentAddViewmodel newInstance(AddDocument addDocuments,
      GetDocumentImage getDocumentImage, DeleteDocument deleteDocument,
      FinesMonitoring finesMonitoring, GetProfileCars getProfileCars, GetMyCars getMyCars,
      SingleSelectViewModel.SingleSelectResultHolder resultHolder,
      DocumentsViewModel.ExtraDataResultHolder extraDataResultHolder) {
    return new DocumentAddViewmodel(addDocuments, getDocumentImage, deleteDocument, finesMonitoring, getProfileCars, getMyCars, resultHolder, extraDataResultHolder);
  }
}
