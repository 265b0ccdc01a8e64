/*
 * Registers BodyWorkPanoramaViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule binds the class as a ViewModel, keyed by its fully qualified name. KeyModule adds
 * that same name to the key set. The two strings must stay identical, because the map entry and
 * the key set are matched by this name.
 */
package ru.cylatra.rolf.panorama.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BodyWorkPanoramaViewModel_HiltModules {
  private BodyWorkPanoramaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; the view model itself comes from its own factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.panorama.ui.BodyWorkPanoramaViewModel")
    public abstract ViewModel binds(BodyWorkPanoramaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key string to a set, so other view models can add their names alongside it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.panorama.ui.BodyWorkPanoramaViewModel";
    }
  }
}
