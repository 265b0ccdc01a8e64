/*
 * Registers OsagoShopViewModel with Hilt's view-model lookup. BindsModule puts it into a map keyed
 * by its fully qualified class name, and KeyModule adds the same name to the key set. Both strings
 * must stay identical to each other and to the class name for the lookup to find the view model.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OsagoShopViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private OsagoShopViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.insurance.eosago.redesign.OsagoShopViewModel")
    public abstract ViewModel binds(OsagoShopViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.insurance.eosago.redesign.OsagoShopViewModel";
    }
  }
}
