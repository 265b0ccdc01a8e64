/*
 * Builds DocumentsViewModel instances from six providers: five supply the constructor arguments in
 * a fixed order, and the sixth supplies the analytics tracker, set on the object after it is
 * built. create wraps the providers into a factory, get pulls one value from each provider on
 * every call, and newInstance is the bare constructor call that get uses. The
 * ExtraDataResultHolder argument comes from a provider like the others, so whether view models
 * share a holder depends on how that provider is bound.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.documents.DocumentsInteractor;
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.input_flow.documents.DocumentsViewModel.ExtraDataResultHolder;
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.sts.repository.CarDocumentsRemoteRepository;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<DocumentsInteractor> documentsInteractorProvider;

  private final Provider<InputFlowNavigator> inputFlowNavigatorProvider;

  private final Provider<CarDocumentsRemoteRepository> carDocumentsRemoteRepositoryProvider;

  private final Provider<ExtraDataResultHolder> extraDataResultHolderProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentsViewModel_Factory(Provider<DocumentsInteractor> documentsInteractorProvider,
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<CarDocumentsRemoteRepository> carDocumentsRemoteRepositoryProvider,
      Provider<ExtraDataResultHolder> extraDataResultHolderProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.documentsInteractorProvider = documentsInteractorProvider;
    this.inputFlowNavigatorProvider = inputFlowNavigatorProvider;
    this.carDocumentsRemoteRepositoryProvider = carDocumentsRemoteRepositoryProvider;
    this.extraDataResultHolderProvider = extraDataResultHolderProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Values are read from the providers in constructor order. Each call to get asks every
    // provider again, so a new view model receives whatever those providers return at that moment.
    DocumentsViewModel instance = newInstance(documentsInteractorProvider.get(), inputFlowNavigatorProvider.get(), carDocumentsRemoteRepositoryProvider.get(), extraDataResultHolderProvider.get(), inputFlowMediatorProvider.get());
    // The tracker goes through the base view model's injector and only after construction, so it
    // is not yet set while the DocumentsViewModel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static DocumentsViewModel_Factory create(
      Provider<DocumentsInteractor> documentsInteractorProvider,
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<CarDocumentsRemoteRepository> carDocumentsRemoteRepositoryProvider,
      Provider<ExtraDataResultHolder> extraDataResultHolderProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentsViewModel_Factory(documentsInteractorProvider, inputFlowNavigatorProvider, carDocumentsRemoteRepositoryProvider, extraDataResultHolderProvider, inputFlowMediatorProvider, analyticsTrackerProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor directly. get is the path that
   * also sets the tracker, so a view model made through newInstance alone lacks it.
   */
  public static DocumentsViewModel newInstance(DocumentsInteractor documentsInteractor,
      InputFlowNavigator inputFlowNavigator,
      CarDocumentsRemoteRepository carDocumentsRemoteRepository,
      ExtraDataResultHolder extraDataResultHolder, InputFlowMediator inputFlowMediator) {
    return new DocumentsViewModel(documentsInteractor, inputFlowNavigator, carDocumentsRemoteRepository, extraDataResultHolder, inputFlowMediator);
  }
}
