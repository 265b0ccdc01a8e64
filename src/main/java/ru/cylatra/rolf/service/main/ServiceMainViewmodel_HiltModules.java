/*
 * Registers ServiceMainViewmodel with Hilt's view-model lookup through two modules. BindsModule
 * puts the instance into the ViewModel map under the class-name key, and KeyModule adds that same
 * string to the key set. The two strings have to stay identical for the lookup to match.
 */
package ru.cylatra.rolf.service.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceMainViewmodel_HiltModules {
  private ServiceMainViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.main.ServiceMainViewmodel")
    public abstract ViewModel binds(ServiceMainViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.service.main.ServiceMainViewmodel";
    }
  }
}
