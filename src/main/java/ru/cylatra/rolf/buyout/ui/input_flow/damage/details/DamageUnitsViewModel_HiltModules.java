/*
 * Registers DamageUnitsViewModel with Hilt's view-model lookup. BindsModule maps the class name to
 * the view model, and KeyModule contributes the same name to the key set.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DamageUnitsViewModel_HiltModules {
  private DamageUnitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to match the string from KeyModule.provide exactly, otherwise the view model
     * cannot be found by its key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageUnitsViewModel")
    public abstract ViewModel binds(DamageUnitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageUnitsViewModel";
    }
  }
}
