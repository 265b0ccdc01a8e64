/*
 * Registers CarRequestViewmodel with Hilt's view-model lookup. BindsModule puts the instance into
 * the view-model map under its full class name, and KeyModule adds that same string to the key
 * set. Both strings must stay identical and match the class's full name, since lookups pair the
 * key set with the map.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarRequestViewmodel_HiltModules {
  private CarRequestViewmodel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestViewmodel")
    public abstract ViewModel binds(CarRequestViewmodel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestViewmodel";
    }
  }
}
