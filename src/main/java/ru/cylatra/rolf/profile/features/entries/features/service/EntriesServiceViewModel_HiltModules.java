/*
 * Registers EntriesServiceViewModel with Hilt's view model map. BindsModule binds the class into a
 * map keyed by its fully qualified name, and KeyModule adds that same name to the key set.
 */
package ru.cylatra.rolf.profile.features.entries.features.service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EntriesServiceViewModel_HiltModules {
  private EntriesServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel")
    public abstract ViewModel binds(EntriesServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the map entry and the key set disagree.
      return "ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel";
    }
  }
}
