/*
 * Registers LoyaltyConfirmViewModel with Hilt. BindsModule binds it into the ViewModel map under
 * its fully qualified class name. KeyModule adds the same string to the key set. Both strings must
 * match exactly, so renaming or moving the class means updating both.
 */
package ru.cylatra.rolf.main.ui.loyalty.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyConfirmViewModel_HiltModules {
  private LoyaltyConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.loyalty.confirm.LoyaltyConfirmViewModel")
    public abstract ViewModel binds(LoyaltyConfirmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.loyalty.confirm.LoyaltyConfirmViewModel";
    }
  }
}
