/*
 * Dagger factory that creates a ForceNetworkInterceptor from the DebugPreferences its provider
 * returns.
 */
package ru.cylatra.rolf.core.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.debug_menu.DebugPreferences;

public final class ForceNetworkInterceptor_Factory implements Factory<ForceNetworkInterceptor> {
  private final Provider<DebugPreferences> debugPreferencesProvider;

  public ForceNetworkInterceptor_Factory(Provider<DebugPreferences> debugPreferencesProvider) {
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public ForceNetworkInterceptor get() {
    // The provider is asked on every call, so each get() returns a new interceptor.
    return newInstance(debugPreferencesProvider.get());
  }

  public static ForceNetworkInterceptor_Factory create(
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new ForceNetworkInterceptor_Factory(debugPreferencesProvider);
  }

  /**
   * Direct construction from a DebugPreferences the caller already holds, with no provider
   * involved.
   */
  public static ForceNetworkInterceptor newInstance(DebugPreferences debugPreferences) {
    return new ForceNetworkInterceptor(debugPreferences);
  }
}
