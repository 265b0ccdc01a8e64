/*
 * Registers EsopdCodeViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * a map under a string key, and KeyModule adds the same string to a key set.
 */
package ru.cylatra.rolf.authorization.ui.esopd.code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EsopdCodeViewModel_HiltModules {
  private EsopdCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the key string to the view model as a ViewModel, which adds no provider method of its
     * own.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.authorization.ui.esopd.code.EsopdCodeViewModel")
    public abstract ViewModel binds(EsopdCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same string used as BindsModule's map key; the two literals are identical.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.authorization.ui.esopd.code.EsopdCodeViewModel";
    }
  }
}
