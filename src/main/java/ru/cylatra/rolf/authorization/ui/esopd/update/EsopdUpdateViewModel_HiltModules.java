/*
 * Registers EsopdUpdateViewModel with Hilt's view model lookup. BindsModule puts the bound
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds that same name
 * to a key set.
 */
package ru.cylatra.rolf.authorization.ui.esopd.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EsopdUpdateViewModel_HiltModules {
  private EsopdUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.authorization.ui.esopd.update.EsopdUpdateViewModel")
    public abstract ViewModel binds(EsopdUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on BindsModule.binds character for character, or the key set
      // entry and the map entry will not line up.
      return "ru.cylatra.rolf.authorization.ui.esopd.update.EsopdUpdateViewModel";
    }
  }
}
