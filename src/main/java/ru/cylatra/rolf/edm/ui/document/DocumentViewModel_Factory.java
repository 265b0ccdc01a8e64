/*
 * Builds DocumentViewModel objects from five constructor dependencies plus one injected member.
 * get reads each constructor provider, passes the values to newInstance in order, then sets the
 * AnalyticsTracker on the result through BaseViewModel_MembersInjector. The tracker therefore is
 * not available inside the constructor. A code-input result holder from the login code screen is
 * among the inputs, which links this view model to that flow through a shared type. Every provider
 * is queried again on each get, so lifetimes are decided by their bindings, not here.
 */
package ru.cylatra.rolf.edm.ui.document;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeViewmodel;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.edm.interactor.DocumentsInteractor;
import ru.cylatra.rolf.edm.interactor.ModifyDocumentInteractor;
import ru.cylatra.rolf.main.domain.repositories.GetEdmVisible;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  /**
   * Supplies the read-side interactor, the constructor's first argument.
   */
  private final Provider<DocumentsInteractor> documentsInteractorProvider;

  /**
   * Supplies the modifying interactor, the constructor's second argument.
   */
  private final Provider<ModifyDocumentInteractor> modifyDocumentInteractorProvider;

  /**
   * Despite the get prefix, this yields a ProfileRepository, passed third to the constructor.
   */
  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  /**
   * Type is nested in LoginCodeViewmodel, so the result holder comes from the authorization
   * package rather than from edm.
   */
  private final Provider<LoginCodeViewmodel.CodeInputResultHolder> codeInputResultHolderProvider;

  /**
   * Provider of a GetEdmVisible object, passed last to the constructor.
   */
  private final Provider<GetEdmVisible> getEdmVisibleProvider;

  /**
   * Used only after construction, for the member injection step.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without calling any of them; nothing is resolved until get runs.
   */
  public DocumentViewModel_Factory(Provider<DocumentsInteractor> documentsInteractorProvider,
      Provider<ModifyDocumentInteractor> modifyDocumentInteractorProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<LoginCodeViewmodel.CodeInputResultHolder> codeInputResultHolderProvider,
      Provider<GetEdmVisible> getEdmVisibleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.documentsInteractorProvider = documentsInteractorProvider;
    this.modifyDocumentInteractorProvider = modifyDocumentInteractorProvider;
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.codeInputResultHolderProvider = codeInputResultHolderProvider;
    this.getEdmVisibleProvider = getEdmVisibleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DocumentViewModel get() {
    // Provider order must match the constructor's parameters; swapping two would only compile if
    // their types coincide, which none here do.
    DocumentViewModel instance = newInstance(documentsInteractorProvider.get(), modifyDocumentInteractorProvider.get(), getProfileRepositoryProvider.get(), codeInputResultHolderProvider.get(), getEdmVisibleProvider.get());
    // Runs only after construction, so the constructor cannot rely on the tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point for creating the factory; it only forwards to the constructor.
   */
  public static DocumentViewModel_Factory create(
      Provider<DocumentsInteractor> documentsInteractorProvider,
      Provider<ModifyDocumentInteractor> modifyDocumentInteractorProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<LoginCodeViewmodel.CodeInputResultHolder> codeInputResultHolderProvider,
      Provider<GetEdmVisible> getEdmVisibleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentViewModel_Factory(documentsInteractorProvider, modifyDocumentInteractorProvider, getProfileRepositoryProvider, codeInputResultHolderProvider, getEdmVisibleProvider, analyticsTrackerProvider);
  }

  /**
   * Produces a view model without its AnalyticsTracker; whoever calls this directly must inject it
   * separately.
   */
  public static DocumentViewModel newInstance(DocumentsInteractor documentsInteractor,
      ModifyDocumentInteractor modifyDocumentInteractor, ProfileRepository getProfileRepository,
      LoginCodeViewmodel.CodeInputResultHolder codeInputResultHolder, GetEdmVisible getEdmVisible) {
    return new DocumentViewModel(documentsInteractor, modifyDocumentInteractor, getProfileRepository, codeInputResultHolder, getEdmVisible);
  }
}
