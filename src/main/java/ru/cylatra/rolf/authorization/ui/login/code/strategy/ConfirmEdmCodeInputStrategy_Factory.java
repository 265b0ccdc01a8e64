/*
 * Builds ConfirmEdmCodeInputStrategy objects from a provider of SopepInteractor: get() asks the
 * provider for an interactor and passes it to newInstance, which calls the constructor, while
 * create() wraps a given provider in a new factory.
 */
package ru.cylatra.rolf.authorization.ui.login.code.strategy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.edm.interactor.SopepInteractor;

public final class ConfirmEdmCodeInputStrategy_Factory implements Factory<ConfirmEdmCodeInputStrategy> {
  private final Provider<SopepInteractor> sopepInteractorProvider;

  public ConfirmEdmCodeInputStrategy_Factory(Provider<SopepInteractor> sopepInteractorProvider) {
    this.sopepInteractorProvider = sopepInteractorProvider;
  }

  @Override
  public ConfirmEdmCodeInputStrategy get() {
    // The provider is asked again on each call, and newInstance uses new, so every call builds a
    // fresh strategy.
    return newInstance(sopepInteractorProvider.get());
  }

  public static ConfirmEdmCodeInputStrategy_Factory create(
      Provider<SopepInteractor> sopepInteractorProvider) {
    return new ConfirmEdmCodeInputStrategy_Factory(sopepInteractorProvider);
  }

  public static ConfirmEdmCodeInputStrategy newInstance(SopepInteractor sopepInteractor) {
    return new ConfirmEdmCodeInputStrategy(sopepInteractor);
  }
}
