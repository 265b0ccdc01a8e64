/*
 * Registers MyEntriesViewModel with Hilt's ViewModel lookup. KeyModule contributes the class's
 * fully qualified name to the key set, and BindsModule binds the view model into the map under
 * that same string. Renaming or moving the class means both strings must change together, or the
 * key and the map entry will not match.
 */
package ru.cylatra.rolf.profile.features.entries.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyEntriesViewModel_HiltModules {
  private MyEntriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.entries.ui.MyEntriesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.entries.ui.MyEntriesViewModel")
    public abstract ViewModel binds(MyEntriesViewModel vm);
  }
}
