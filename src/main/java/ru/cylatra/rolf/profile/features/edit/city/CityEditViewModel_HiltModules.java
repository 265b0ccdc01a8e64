/*
 * Registers CityEditViewModel with Hilt's view-model lookup. BindsModule puts the class into a map
 * keyed by its fully qualified name, and KeyModule adds that same name to a key set.
 */
package ru.cylatra.rolf.profile.features.edit.city;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CityEditViewModel_HiltModules {
  private CityEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must stay identical, or the view
     * model cannot be found by its name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.edit.city.CityEditViewModel")
    public abstract ViewModel binds(CityEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.edit.city.CityEditViewModel";
    }
  }
}
