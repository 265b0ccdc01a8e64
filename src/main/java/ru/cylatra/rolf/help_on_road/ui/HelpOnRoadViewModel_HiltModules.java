/*
 * Registers HelpOnRoadViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set, and BindsModule maps the same string to the view model. Both literals must match
 * each other and the class's fully qualified name.
 */
package ru.cylatra.rolf.help_on_road.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register {@link HelpOnRoadViewModel} under its class name.
 */
public final class HelpOnRoadViewModel_HiltModules {
  private HelpOnRoadViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // If the class is renamed or moved, this string must change together with the StringKey
      // below.
      return "ru.cylatra.rolf.help_on_road.ui.HelpOnRoadViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the injected view model as a plain ViewModel without writing a provider body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.help_on_road.ui.HelpOnRoadViewModel")
    public abstract ViewModel binds(HelpOnRoadViewModel vm);
  }
}
