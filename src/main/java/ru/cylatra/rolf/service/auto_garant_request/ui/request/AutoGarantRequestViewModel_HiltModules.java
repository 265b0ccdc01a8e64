/*
 * Adds AutoGarantRequestViewModel to Hilt's view model lookup under its fully qualified class
 * name, using two modules whose string keys must match exactly.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoGarantRequestViewModel_HiltModules {
  private AutoGarantRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel in the HiltViewModelMap map, keyed by its class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestViewModel")
    public abstract ViewModel binds(AutoGarantRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to the key set, so keep this string identical to the
     * StringKey above when renaming or moving the class.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestViewModel";
    }
  }
}
