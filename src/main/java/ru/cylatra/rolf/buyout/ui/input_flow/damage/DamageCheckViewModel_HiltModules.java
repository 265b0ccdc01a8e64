/*
 * Registers DamageCheckViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to a key set.
 * The two strings must match exactly, or a lookup by key will not find the binding.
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

public final class DamageCheckViewModel_HiltModules {
  private DamageCheckViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageCheckViewModel")
    public abstract ViewModel binds(DamageCheckViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageCheckViewModel";
    }
  }
}
