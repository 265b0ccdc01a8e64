/*
 * Registers WheelInfoViewModel for lookup by its fully qualified class name. KeyModule adds that
 * name to the view-model key set, and BindsModule maps the same name to the WheelInfoViewModel
 * instance, typed as ViewModel. Both strings must match exactly for the entry to be found.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WheelInfoViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a container for the two nested modules only.
   */
  private WheelInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel.WheelInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        value = "ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel.WheelInfoViewModel"
    )
    public abstract ViewModel binds(WheelInfoViewModel vm);
  }
}
