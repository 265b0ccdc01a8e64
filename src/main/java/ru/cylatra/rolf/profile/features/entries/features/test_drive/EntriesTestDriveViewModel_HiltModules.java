/*
 * Registers EntriesTestDriveViewModel with Hilt's ViewModel lookup through two modules that share
 * one key, the class's fully qualified name. KeyModule adds that name to the key set, and
 * BindsModule places the view model in the map under the same string. The two strings must stay
 * identical, or the key and the map entry will not match.
 */
package ru.cylatra.rolf.profile.features.entries.features.test_drive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EntriesTestDriveViewModel_HiltModules {
  private EntriesTestDriveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.entries.features.test_drive.EntriesTestDriveViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.entries.features.test_drive.EntriesTestDriveViewModel")
    public abstract ViewModel binds(EntriesTestDriveViewModel vm);
  }
}
