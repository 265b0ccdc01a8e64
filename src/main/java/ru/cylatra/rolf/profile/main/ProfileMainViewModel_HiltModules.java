/*
 * Registers ProfileMainViewModel with Hilt's view-model lookup. BindsModule places the instance
 * into a map of ViewModel bindings under its fully qualified class name, and KeyModule adds the
 * same name to a separate key set.
 */
package ru.cylatra.rolf.profile.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileMainViewModel_HiltModules {
  private ProfileMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and the value returned by KeyModule.provide name the same entry and must
     * stay identical.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.main.ProfileMainViewModel")
    public abstract ViewModel binds(ProfileMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.main.ProfileMainViewModel";
    }
  }
}
