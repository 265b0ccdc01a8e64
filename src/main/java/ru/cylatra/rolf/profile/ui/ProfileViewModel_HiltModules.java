/*
 * Registers ProfileViewModel with Hilt's view-model lookup. KeyModule adds the class name to the
 * key set, and BindsModule maps the same string key to ProfileViewModel, bound as a ViewModel.
 */
package ru.cylatra.rolf.profile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, so that the key-set entry and the map
      // entry name the same view model.
      return "ru.cylatra.rolf.profile.ui.ProfileViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.ui.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
