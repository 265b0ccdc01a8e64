/*
 * Registers ServiceOrderViewModel with Hilt's view-model map under its fully qualified class name.
 * KeyModule adds the name to the key set, and BindsModule maps the same name to the view model as
 * a ViewModel.
 */
package ru.cylatra.rolf.service.entry.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceOrderViewModel_HiltModules {
  private ServiceOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the key set and the
      // binding map no longer line up.
      return "ru.cylatra.rolf.service.entry.order.ServiceOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.entry.order.ServiceOrderViewModel")
    public abstract ViewModel binds(ServiceOrderViewModel vm);
  }
}
