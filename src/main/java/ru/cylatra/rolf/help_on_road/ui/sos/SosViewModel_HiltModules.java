/*
 * Registers SosViewModel with Hilt's view model lookup. KeyModule adds the class name to the key
 * set, and BindsModule maps that same string to the SosViewModel binding, typed as ViewModel.
 */
package ru.cylatra.rolf.help_on_road.ui.sos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SosViewModel_HiltModules {
  private SosViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey below exactly, because the key set and the map are linked only
      // by this string.
      return "ru.cylatra.rolf.help_on_road.ui.sos.SosViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.help_on_road.ui.sos.SosViewModel")
    public abstract ViewModel binds(SosViewModel vm);
  }
}
