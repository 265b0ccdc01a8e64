/*
 * Registers ServiceRequestCancelViewmodel with Hilt's view model map. BindsModule puts the
 * instance into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * same string to the key set.
 */
package ru.cylatra.rolf.service.request.ui.cancel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceRequestCancelViewmodel_HiltModules {
  private ServiceRequestCancelViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.request.ui.cancel.ServiceRequestCancelViewmodel")
    public abstract ViewModel binds(ServiceRequestCancelViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.service.request.ui.cancel.ServiceRequestCancelViewmodel";
    }
  }
}
