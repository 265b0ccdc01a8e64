/*
 * Registers OsagoCalculatedViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map keyed by the class's fully qualified name,
 * and KeyModule adds that same name to the key set. Both strings have to match exactly for the map
 * entry and the key set to agree.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OsagoCalculatedViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private OsagoCalculatedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.insurance.eosago.ui.redesign.result.OsagoCalculatedViewModel")
    public abstract ViewModel binds(OsagoCalculatedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.insurance.eosago.ui.redesign.result.OsagoCalculatedViewModel";
    }
  }
}
