/*
 * Builds SignDocumentCodeInputStrategy objects from two integer identifiers and a
 * ModifyDocumentInteractor, each supplied by its own provider. get() reads all three providers in
 * order and passes the values to newInstance, which calls the constructor with primitive ints.
 * create() stores the providers without reading them.
 */
package ru.cylatra.rolf.authorization.ui.login.code.strategy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.edm.interactor.ModifyDocumentInteractor;

public final class SignDocumentCodeInputStrategy_Factory implements Factory<SignDocumentCodeInputStrategy> {
  private final Provider<Integer> dcIdProvider;

  private final Provider<Integer> fileIdProvider;

  private final Provider<ModifyDocumentInteractor> modifyDocumentInteractorProvider;

  public SignDocumentCodeInputStrategy_Factory(Provider<Integer> dcIdProvider,
      Provider<Integer> fileIdProvider,
      Provider<ModifyDocumentInteractor> modifyDocumentInteractorProvider) {
    this.dcIdProvider = dcIdProvider;
    this.fileIdProvider = fileIdProvider;
    this.modifyDocumentInteractorProvider = modifyDocumentInteractorProvider;
  }

  @Override
  public SignDocumentCodeInputStrategy get() {
    // The Integer values are unboxed into int parameters, so a provider returning null throws
    // NullPointerException here before the constructor runs.
    return newInstance(dcIdProvider.get(), fileIdProvider.get(), modifyDocumentInteractorProvider.get());
  }

  public static SignDocumentCodeInputStrategy_Factory create(Provider<Integer> dcIdProvider,
      Provider<Integer> fileIdProvider,
      Provider<ModifyDocumentInteractor> modifyDocumentInteractorProvider) {
    return new SignDocumentCodeInputStrategy_Factory(dcIdProvider, fileIdProvider, modifyDocumentInteractorProvider);
  }

  public static SignDocumentCodeInputStrategy newInstance(int dcId, int fileId,
      ModifyDocumentInteractor modifyDocumentInteractor) {
    return new SignDocumentCodeInputStrategy(dcId, fileId, modifyDocumentInteractor);
  }
}
