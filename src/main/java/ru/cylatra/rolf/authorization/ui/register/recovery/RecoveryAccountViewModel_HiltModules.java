/*
 * Registers RecoveryAccountViewModel for Hilt's ViewModel lookup. BindsModule adds the view model
 * to a map of ViewModels keyed by its fully qualified class name. KeyModule contributes that same
 * name to the matching key set.
 */
package ru.cylatra.rolf.authorization.ui.register.recovery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecoveryAccountViewModel_HiltModules {
  private RecoveryAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.authorization.ui.register.recovery.RecoveryAccountViewModel")
    public abstract ViewModel binds(RecoveryAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on BindsModule.binds, or the key set and
      // the map entry will not match.
      return "ru.cylatra.rolf.authorization.ui.register.recovery.RecoveryAccountViewModel";
    }
  }
}
