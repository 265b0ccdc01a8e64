/*
 * Registers DamageViewModel with Hilt's view model lookup. BindsModule binds the instance into a
 * map under its fully qualified class name, and KeyModule contributes the same name to the key
 * set. Renaming or moving the class means both strings must change together.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DamageViewModel_HiltModules {
  private DamageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageViewModel")
    public abstract ViewModel binds(DamageViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageViewModel";
    }
  }
}
