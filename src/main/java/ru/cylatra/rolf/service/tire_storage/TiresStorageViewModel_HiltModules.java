/*
 * Registers TiresStorageViewModel with Hilt's view model lookup. KeyModule adds the class's full
 * name to the set of known view model keys. BindsModule maps that same string to the view model
 * instance. The two strings must be identical, or the key would not find its binding.
 */
package ru.cylatra.rolf.service.tire_storage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TiresStorageViewModel_HiltModules {
  /**
   * Only the nested module classes are used; this holder is never instantiated.
   */
  private TiresStorageViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey below exactly; renaming or moving the class means changing
      // both.
      return "ru.cylatra.rolf.service.tire_storage.TiresStorageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.tire_storage.TiresStorageViewModel")
    public abstract ViewModel binds(TiresStorageViewModel vm);
  }
}
