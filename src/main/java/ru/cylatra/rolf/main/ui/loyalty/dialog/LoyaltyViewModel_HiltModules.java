/*
 * Registers LoyaltyViewModel with Hilt's view model map. BindsModule puts the instance into the
 * map under its class-name key, and KeyModule adds the same string to the key set, so the two
 * strings must stay identical.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * modules.
   */
  private LoyaltyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.loyalty.dialog.LoyaltyViewModel")
    public abstract ViewModel binds(LoyaltyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.loyalty.dialog.LoyaltyViewModel";
    }
  }
}
