/*
 * Registers TestDriveEntryViewmodel with Hilt's view model map. BindsModule puts the injected view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same string to
 * a key set. The two strings must match exactly, or the key set and the map will disagree for this
 * view model.
 */
package ru.cylatra.rolf.entry.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestDriveEntryViewmodel_HiltModules {
  private TestDriveEntryViewmodel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.entry.ui.TestDriveEntryViewmodel")
    public abstract ViewModel binds(TestDriveEntryViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.entry.ui.TestDriveEntryViewmodel";
    }
  }
}
