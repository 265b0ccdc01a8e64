/*
 * Registers CarDescriptionViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name
 * to the key set. The two string literals must stay identical.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarDescriptionViewModel_HiltModules {
  private CarDescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.car_description.car_description.CarDescriptionViewModel")
    public abstract ViewModel binds(CarDescriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds, or the key set and the map will name different entries.
      return "ru.cylatra.rolf.profile.features.car_description.car_description.CarDescriptionViewModel";
    }
  }
}
