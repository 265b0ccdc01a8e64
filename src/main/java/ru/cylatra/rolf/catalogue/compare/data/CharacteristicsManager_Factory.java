/*
 * Creates CharacteristicsManager objects from an Android Context provider and asks the provider
 * for a Context each time get() is called.
 */
package ru.cylatra.rolf.catalogue.compare.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicsManager_Factory implements Factory<CharacteristicsManager> {
  private final Provider<Context> contextProvider;

  public CharacteristicsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CharacteristicsManager get() {
    return newInstance(contextProvider.get());
  }

  public static CharacteristicsManager_Factory create(Provider<Context> contextProvider) {
    return new CharacteristicsManager_Factory(contextProvider);
  }

  /**
   * Builds an instance directly when a Context is already at hand, without going through the
   * provider.
   */
  public static CharacteristicsManager newInstance(Context context) {
    return new CharacteristicsManager(context);
  }
}
