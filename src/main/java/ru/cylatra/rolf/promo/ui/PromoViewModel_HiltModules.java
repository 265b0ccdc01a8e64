/*
 * Registers PromoViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule adds the instance to the string-keyed ViewModel map, and KeyModule adds the same
 * name to the key set. The two strings must match exactly, or the view model would appear in one
 * collection and not in the other.
 */
package ru.cylatra.rolf.promo.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoViewModel_HiltModules {
  private PromoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.promo.ui.PromoViewModel")
    public abstract ViewModel binds(PromoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.promo.ui.PromoViewModel";
    }
  }
}
