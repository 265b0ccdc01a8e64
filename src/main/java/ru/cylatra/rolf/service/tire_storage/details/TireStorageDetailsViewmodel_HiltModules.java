/*
 * Registers TireStorageDetailsViewmodel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map under its fully qualified class name, and KeyModule adds that same name to the
 * key set. Both modules hard-code the string, so moving or renaming the class means changing both
 * places.
 */
package ru.cylatra.rolf.service.tire_storage.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TireStorageDetailsViewmodel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private TireStorageDetailsViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.tire_storage.details.TireStorageDetailsViewmodel")
    public abstract ViewModel binds(TireStorageDetailsViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.service.tire_storage.details.TireStorageDetailsViewmodel";
    }
  }
}
