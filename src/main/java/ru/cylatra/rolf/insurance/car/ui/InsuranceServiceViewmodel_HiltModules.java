/*
 * Registers InsuranceServiceViewmodel with Hilt's view model map, keyed by its fully qualified
 * class name. BindsModule puts the class into the map as a ViewModel under that key, and KeyModule
 * adds the same string to the key set. The two strings must stay identical or the lookup will not
 * match.
 */
package ru.cylatra.rolf.insurance.car.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsuranceServiceViewmodel_HiltModules {
  /**
   * The private constructor stops this holder of nested modules from being instantiated.
   */
  private InsuranceServiceViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.insurance.car.ui.InsuranceServiceViewmodel")
    public abstract ViewModel binds(InsuranceServiceViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey value in BindsModule character for character.
      return "ru.cylatra.rolf.insurance.car.ui.InsuranceServiceViewmodel";
    }
  }
}
