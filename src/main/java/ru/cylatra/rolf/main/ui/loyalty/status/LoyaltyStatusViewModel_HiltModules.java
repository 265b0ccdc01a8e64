/*
 * Registers LoyaltyStatusViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the class into a map of ViewModel bindings keyed by its fully qualified name, and KeyModule adds
 * that same name to the set of known keys. The two strings must match exactly for the lookup to
 * reach the binding.
 */
package ru.cylatra.rolf.main.ui.loyalty.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyStatusViewModel_HiltModules {
  private LoyaltyStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(), or the key set and the map
     * disagree.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.loyalty.status.LoyaltyStatusViewModel")
    public abstract ViewModel binds(LoyaltyStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the name to the key set that is kept separate from the map of bindings.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.loyalty.status.LoyaltyStatusViewModel";
    }
  }
}
