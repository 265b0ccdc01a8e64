/*
 * Registers SendApplicationViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into a ViewModel map keyed by the class name string, and KeyModule adds the same
 * string to the key set.
 */
package ru.cylatra.rolf.buyout.ui.send_application;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendApplicationViewModel_HiltModules {
  private SendApplicationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can sit in the map. The StringKey here
     * must stay identical to the string returned by KeyModule.provide so that the key set entry
     * matches the map entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.send_application.SendApplicationViewModel")
    public abstract ViewModel binds(SendApplicationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.send_application.SendApplicationViewModel";
    }
  }
}
