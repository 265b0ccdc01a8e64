/*
 * Registers DebugMenuViewModel with Hilt's view model lookup through two Dagger modules. One binds
 * the class into a map of ViewModel keyed by its fully qualified name. The other adds that same
 * name to the key set.
 */
package ru.cylatra.rolf.debug_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DebugMenuViewModel_HiltModules {
  private DebugMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.debug_menu.DebugMenuViewModel")
    public abstract ViewModel binds(DebugMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on the binding above exactly.
      return "ru.cylatra.rolf.debug_menu.DebugMenuViewModel";
    }
  }
}
