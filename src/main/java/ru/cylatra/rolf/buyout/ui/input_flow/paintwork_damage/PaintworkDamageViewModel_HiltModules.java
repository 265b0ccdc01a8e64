/*
 * Registers PaintworkDamageViewModel with Hilt: KeyModule adds its fully qualified class name to
 * the view-model key set, and BindsModule binds the instance into the Hilt view-model map under
 * that name.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaintworkDamageViewModel_HiltModules {
  private PaintworkDamageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage.PaintworkDamageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide(); renaming the class requires
     * updating both literals.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage.PaintworkDamageViewModel")
    public abstract ViewModel binds(PaintworkDamageViewModel vm);
  }
}
