/*
 * Registers ServiceInvoiceViewmodel with Hilt's view model map. BindsModule adds the view model
 * under its class-name key, and KeyModule adds that same key to the key set.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceInvoiceViewmodel_HiltModules {
  private ServiceInvoiceViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must be identical, since both name the
     * same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.entries.features.service.invoice.ServiceInvoiceViewmodel")
    public abstract ViewModel binds(ServiceInvoiceViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.entries.features.service.invoice.ServiceInvoiceViewmodel";
    }
  }
}
