/*
 * Registers DepartureServiceViewModel with Hilt's view model lookup through two Dagger modules
 * that must agree on one key, the class's fully qualified name. BindsModule puts the view model
 * into a map under that string, and KeyModule adds the same string to a set of known keys.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepartureServiceViewModel_HiltModules {
  /**
   * Private so the holder cannot be created from outside; it only groups the two nested modules.
   */
  private DepartureServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.departure_service.ui.DepartureServiceViewModel")
    public abstract ViewModel binds(DepartureServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Moving or renaming the class means changing this literal and the map key above together.
      return "ru.cylatra.rolf.main.ui.departure_service.ui.DepartureServiceViewModel";
    }
  }
}
