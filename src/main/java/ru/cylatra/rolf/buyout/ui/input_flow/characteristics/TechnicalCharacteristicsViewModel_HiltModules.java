/*
 * Registers TechnicalCharacteristicsViewModel with Hilt. BindsModule puts the view model into the
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * the key set. Renaming or moving the class requires both strings to change together.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TechnicalCharacteristicsViewModel_HiltModules {
  /**
   * The private constructor keeps the class from being instantiated; it only groups the two
   * modules.
   */
  private TechnicalCharacteristicsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.input_flow.characteristics.TechnicalCharacteristicsViewModel")
    public abstract ViewModel binds(TechnicalCharacteristicsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.input_flow.characteristics.TechnicalCharacteristicsViewModel";
    }
  }
}
