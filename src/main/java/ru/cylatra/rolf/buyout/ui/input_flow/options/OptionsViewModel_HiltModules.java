/*
 * Registers OptionsViewModel with Hilt: KeyModule adds its class name to the Hilt view-model key
 * set, and BindsModule puts the instance into the Hilt view-model map under the same name.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OptionsViewModel_HiltModules {
  private OptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.input_flow.options.OptionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.input_flow.options.OptionsViewModel")
    public abstract ViewModel binds(OptionsViewModel vm);
  }
}
