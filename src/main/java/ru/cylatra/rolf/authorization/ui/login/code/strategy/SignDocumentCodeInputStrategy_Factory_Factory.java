/*
 * Builds SignDocumentCodeInputStrategy.Factory objects, which need only a
 * ModifyDocumentInteractor. get() asks the single provider for an interactor and passes it to
 * newInstance, which calls the nested Factory constructor; create() just wraps the provider.
 */
package ru.cylatra.rolf.authorization.ui.login.code.strategy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.edm.interactor.ModifyDocumentInteractor;

public final class SignDocumentCodeInputStrategy_Factory_Factory implements Factory<SignDocumentCodeInputStrategy.Factory> {
  private final Provider<ModifyDocumentInteractor> modifyDocumentInteractorProvider;

  public SignDocumentCodeInputStrategy_Factory_Factory(
      Provider<ModifyDocumentInteractor> modifyDocumentInteractorProvider) {
    this.modifyDocumentInteractorProvider = modifyDocumentInteractorProvider;
  }

  @Override
  public SignDocumentCodeInputStrategy.Factory get() {
    // No identifiers are read here, unlike SignDocumentCodeInputStrategy_Factory, which needs both
    // integer ids up front.
    return newInstance(modifyDocumentInteractorProvider.get());
  }

  public static SignDocumentCodeInputStrategy_Factory_Factory create(
      Provider<ModifyDocumentInteractor> modifyDocumentInteractorProvider) {
    return new SignDocumentCodeInputStrategy_Factory_Factory(modifyDocumentInteractorProvider);
  }

  public static SignDocumentCodeInputStrategy.Factory newInstance(
      ModifyDocumentInteractor modifyDocumentInteractor) {
    return new SignDocumentCodeInputStrategy.Factory(modifyDocumentInteractor);
  }
}
