/*
 * Creates FusedLocationClientImpl from an Android Context. get() fetches a context from the
 * provider on every call, and newInstance passes it straight to the constructor. No fields are
 * injected afterwards.
 */
package ru.cylatra.rolf.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FusedLocationClientImpl_Factory implements Factory<FusedLocationClientImpl> {
  private final Provider<Context> contextProvider;

  public FusedLocationClientImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationClientImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FusedLocationClientImpl_Factory create(Provider<Context> contextProvider) {
    return new FusedLocationClientImpl_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the client without going through a provider.
   */
  public static FusedLocationClientImpl newInstance(Context context) {
    return new FusedLocationClientImpl(context);
  }
}
