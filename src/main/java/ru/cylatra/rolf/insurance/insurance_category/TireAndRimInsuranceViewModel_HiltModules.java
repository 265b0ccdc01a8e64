/*
 * Registers TireAndRimInsuranceViewModel with Hilt's view model lookup. BindsModule adds the view
 * model to a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of keys. Both modules use the identical string.
 */
package ru.cylatra.rolf.insurance.insurance_category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TireAndRimInsuranceViewModel_HiltModules {
  private TireAndRimInsuranceViewModel_HiltModules() {
  }

  /**
   * Binds the concrete view model as a ViewModel entry in the Hilt view model map.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's fully qualified name and matches the string returned by
     * KeyModule.provide().
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.insurance.insurance_category.TireAndRimInsuranceViewModel")
    public abstract ViewModel binds(TireAndRimInsuranceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class-name string to the Hilt key set, one element for this view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.insurance.insurance_category.TireAndRimInsuranceViewModel";
    }
  }
}
