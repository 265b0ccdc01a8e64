/*
 * Registers RatingPriceViewModel with Hilt's view model lookup under its fully qualified class
 * name. KeyModule adds that name to the key set, and BindsModule maps the same name to the view
 * model. Both string literals must stay identical, or the key set and the map would not line up.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description.rating_price;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RatingPriceViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the nested modules and is never instantiated.
   */
  private RatingPriceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.catalogue.cars.ui.description.rating_price.RatingPriceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry in the map, keyed by the same name that
     * KeyModule contributes.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.cars.ui.description.rating_price.RatingPriceViewModel")
    public abstract ViewModel binds(RatingPriceViewModel vm);
  }
}
