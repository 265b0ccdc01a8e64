/*
 * Registers GarageViewModel for Hilt's view model lookup. BindsModule puts the instance into a map
 * keyed by the class's fully qualified name. KeyModule adds the same name to a key set.
 */
package ru.cylatra.rolf.main.ui.profile.garage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GarageViewModel_HiltModules {
  private GarageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule must match exactly, or the view model
     * cannot be found by name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.profile.garage.GarageViewModel")
    public abstract ViewModel binds(GarageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.profile.garage.GarageViewModel";
    }
  }
}
