/*
 * Registers FineSettingViewModel for Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into a ViewModel map keyed by its fully qualified class-name string, and KeyModule adds
 * that same string to the key set. Both strings must match exactly for the lookup to succeed.
 */
package ru.cylatra.rolf.profile.features.fines.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FineSettingViewModel_HiltModules {
  private FineSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.fines.setting.FineSettingViewModel")
    public abstract ViewModel binds(FineSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.fines.setting.FineSettingViewModel";
    }
  }
}
