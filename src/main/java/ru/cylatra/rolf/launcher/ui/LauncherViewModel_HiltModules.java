/*
 * Registers LauncherViewModel with Hilt's view model map. KeyModule adds the class name to the key
 * set, and BindsModule puts the instance into a map under that same string. The two strings must
 * match exactly, or the view model cannot be looked up.
 */
package ru.cylatra.rolf.launcher.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LauncherViewModel_HiltModules {
  private LauncherViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.launcher.ui.LauncherViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected LauncherViewModel as a plain ViewModel. Dagger supplies the body of
     * this abstract method.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.launcher.ui.LauncherViewModel")
    public abstract ViewModel binds(LauncherViewModel vm);
  }
}
