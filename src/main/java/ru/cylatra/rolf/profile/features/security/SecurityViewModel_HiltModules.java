/*
 * Registers SecurityViewModel with Hilt's view model lookup. BindsModule maps the view model under
 * its fully qualified class name. KeyModule adds the same name to the key set. Both strings must
 * match exactly for a lookup by class name to succeed.
 */
package ru.cylatra.rolf.profile.features.security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityViewModel_HiltModules {
  private SecurityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.security.SecurityViewModel")
    public abstract ViewModel binds(SecurityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.security.SecurityViewModel";
    }
  }
}
