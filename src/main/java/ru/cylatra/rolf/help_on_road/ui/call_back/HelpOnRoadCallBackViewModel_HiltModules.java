/*
 * Registers HelpOnRoadCallBackViewModel with Hilt's view model lookup. KeyModule adds the class
 * name to the key set, and BindsModule maps that string to the view model. Both literals must
 * match each other and the class's fully qualified name, including the call_back package.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register {@link HelpOnRoadCallBackViewModel} under its class name.
 */
public final class HelpOnRoadCallBackViewModel_HiltModules {
  private HelpOnRoadCallBackViewModel_HiltModules() {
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
      return "ru.cylatra.rolf.help_on_road.ui.call_back.HelpOnRoadCallBackViewModel";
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
    @StringKey("ru.cylatra.rolf.help_on_road.ui.call_back.HelpOnRoadCallBackViewModel")
    public abstract ViewModel binds(HelpOnRoadCallBackViewModel vm);
  }
}
