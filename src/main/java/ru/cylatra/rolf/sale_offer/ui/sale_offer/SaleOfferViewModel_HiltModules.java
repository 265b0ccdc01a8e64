/*
 * Registers SaleOfferViewModel for view-model lookup by class-name string. BindsModule places the
 * instance into a ViewModel map under that string, and KeyModule adds the same string to a key
 * set.
 */
package ru.cylatra.rolf.sale_offer.ui.sale_offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaleOfferViewModel_HiltModules {
  private SaleOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must stay identical to the string KeyModule.provide returns, because both
     * name the same entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel")
    public abstract ViewModel binds(SaleOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel";
    }
  }
}
