/*
 * Creates DocumentsViewModel.ExtraDataResultHolder objects, which need no dependencies. get and
 * newInstance each make a new holder on every call, while create returns one shared factory.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.documents;

import dagger.internal.Factory;

import ru.cylatra.rolf.buyout.ui.input_flow.documents.DocumentsViewModel.ExtraDataResultHolder;

public final class DocumentsViewModel_ExtraDataResultHolder_Factory implements Factory<ExtraDataResultHolder> {
  @Override
  public ExtraDataResultHolder get() {
    return newInstance();
  }

  public static DocumentsViewModel_ExtraDataResultHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtraDataResultHolder newInstance() {
    return new ExtraDataResultHolder();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the factory is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final DocumentsViewModel_ExtraDataResultHolder_Factory INSTANCE = new DocumentsViewModel_ExtraDataResultHolder_Factory();
  }
}
