/*
 * Registers EntriesLeasingViewModel with Hilt's view model lookup. KeyModule contributes the
 * class's fully qualified name to the key set, and BindsModule maps that same string to the view
 * model.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EntriesLeasingViewModel_HiltModules {
  private EntriesLeasingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.entries.features.leasing.EntriesLeasingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match KeyModule.provide exactly for the key and the map entry to line
     * up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.entries.features.leasing.EntriesLeasingViewModel")
    public abstract ViewModel binds(EntriesLeasingViewModel vm);
  }
}
