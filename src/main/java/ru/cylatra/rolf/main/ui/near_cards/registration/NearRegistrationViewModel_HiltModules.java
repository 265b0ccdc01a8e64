/*
 * Registers NearRegistrationViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model to a map keyed by its fully qualified class name. KeyModule contributes the identical
 * string to a key set. If the two strings drift apart, the map key and the key set no longer
 * agree.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NearRegistrationViewModel_HiltModules {
  private NearRegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.near_cards.registration.NearRegistrationViewModel")
    public abstract ViewModel binds(NearRegistrationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.near_cards.registration.NearRegistrationViewModel";
    }
  }
}
