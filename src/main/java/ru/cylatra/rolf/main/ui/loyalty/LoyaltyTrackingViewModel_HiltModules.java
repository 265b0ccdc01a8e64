/*
 * Registers LoyaltyTrackingViewModel with Hilt's ViewModel support. BindsModule puts the view
 * model into the ViewModel map, keyed by its fully qualified class name. KeyModule adds the same
 * name to the key set. The two strings must stay identical, or the map entry cannot be matched to
 * its key.
 */
package ru.cylatra.rolf.main.ui.loyalty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyTrackingViewModel_HiltModules {
  private LoyaltyTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.loyalty.LoyaltyTrackingViewModel")
    public abstract ViewModel binds(LoyaltyTrackingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.loyalty.LoyaltyTrackingViewModel";
    }
  }
}
