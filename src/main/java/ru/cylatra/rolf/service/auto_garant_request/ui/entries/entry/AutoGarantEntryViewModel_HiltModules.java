/*
 * Registers AutoGarantEntryViewModel with Hilt's view-model lookup. BindsModule adds it to a map
 * as a ViewModel, keyed by its fully qualified class name. KeyModule contributes the same name to
 * the key set.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoGarantEntryViewModel_HiltModules {
  private AutoGarantEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry.AutoGarantEntryViewModel")
    public abstract ViewModel binds(AutoGarantEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry.AutoGarantEntryViewModel";
    }
  }
}
