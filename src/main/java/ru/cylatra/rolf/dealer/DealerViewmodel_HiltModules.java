/*
 * Registers DealerViewmodel with the Hilt ViewModel machinery through two Dagger modules. One
 * binds the class into the ViewModel map under its fully qualified name, and the other adds that
 * same name to the key set.
 */
package ru.cylatra.rolf.dealer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DealerViewmodel_HiltModules {
  private DealerViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.dealer.DealerViewmodel")
    public abstract ViewModel binds(DealerViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.dealer.DealerViewmodel";
    }
  }
}
