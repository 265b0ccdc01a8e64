/*
 * Makes BannerCarRentalViewModel known to Hilt. BindsModule enters the class into the ViewModel
 * map under its full class name, and KeyModule contributes that same name to the key set.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BannerCarRentalViewModel_HiltModules {
  private BannerCarRentalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.banner_car_rental.BannerCarRentalViewModel")
    public abstract ViewModel binds(BannerCarRentalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.banner_car_rental.BannerCarRentalViewModel";
    }
  }
}
