/*
 * Registers RentStatusViewmodel with Hilt's ViewModel map. KeyModule adds the class's full name to
 * the key set, and BindsModule binds the instance as a ViewModel under the same string key. The
 * two strings must stay identical so that the key set and the map agree.
 */
package ru.cylatra.rolf.rent.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RentStatusViewmodel_HiltModules {
  private RentStatusViewmodel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.rent.list.RentStatusViewmodel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.rent.list.RentStatusViewmodel")
    public abstract ViewModel binds(RentStatusViewmodel viewModel);
  }
}
