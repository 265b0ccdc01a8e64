/*
 * Registers AutoGarantChooseViewModel with Hilt's view model map. KeyModule adds the class name to
 * the key set. BindsModule binds the class into the map under that same string key.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.choose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoGarantChooseViewModel_HiltModules {
  private AutoGarantChooseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, or the key set entry and the
      // map entry will not line up.
      return "ru.cylatra.rolf.service.auto_garant_request.ui.choose.AutoGarantChooseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.auto_garant_request.ui.choose.AutoGarantChooseViewModel")
    public abstract ViewModel binds(AutoGarantChooseViewModel viewModel);
  }
}
