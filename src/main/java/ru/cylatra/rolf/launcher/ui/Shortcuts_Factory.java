/*
 * Creates Shortcuts from an Android Context. get() asks the provider for a context on every call
 * and passes it to newInstance, which calls the constructor with no further injection.
 */
package ru.cylatra.rolf.launcher.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Shortcuts_Factory implements Factory<Shortcuts> {
  private final Provider<Context> contextProvider;

  public Shortcuts_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Shortcuts get() {
    return newInstance(contextProvider.get());
  }

  public static Shortcuts_Factory create(Provider<Context> contextProvider) {
    return new Shortcuts_Factory(contextProvider);
  }

  public static Shortcuts newInstance(Context context) {
    return new Shortcuts(context);
  }
}
