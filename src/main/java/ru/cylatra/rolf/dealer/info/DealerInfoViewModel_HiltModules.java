/*
 * Registers DealerInfoViewModel with Hilt. BindsModule puts it into the ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds the same name to the key set.
 */
package ru.cylatra.rolf.dealer.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DealerInfoViewModel_HiltModules {
  private DealerInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.dealer.info.DealerInfoViewModel")
    public abstract ViewModel binds(DealerInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.dealer.info.DealerInfoViewModel";
    }
  }
}
