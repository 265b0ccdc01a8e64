/*
 * Registers ChangeDeliveryAvailableViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into the ViewModel map and KeyModule adds its key to the key set, both under the same
 * fully qualified class-name string.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeDeliveryAvailableViewModel_HiltModules {
  private ChangeDeliveryAvailableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide(); moving or
     * renaming the view model class means updating both literals.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.tow_truck.change_delivery_available.ui.ChangeDeliveryAvailableViewModel")
    public abstract ViewModel binds(ChangeDeliveryAvailableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.tow_truck.change_delivery_available.ui.ChangeDeliveryAvailableViewModel";
    }
  }
}
