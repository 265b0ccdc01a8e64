/*
 * Creates DebugPreferences for Dagger from an Android Context. get() takes one Context from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package ru.cylatra.rolf.debug_menu;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPreferences_Factory implements Factory<DebugPreferences> {
  private final Provider<Context> contextProvider;

  public DebugPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPreferences get() {
    // A new DebugPreferences is built on every get() call.
    return newInstance(contextProvider.get());
  }

  public static DebugPreferences_Factory create(Provider<Context> contextProvider) {
    return new DebugPreferences_Factory(contextProvider);
  }

  public static DebugPreferences newInstance(Context context) {
    return new DebugPreferences(context);
  }
}
