/*
 * Registers CommissionAboutProgramViewModel with Hilt's view model lookup. KeyModule adds the
 * class's fully qualified name to the key set, and BindsModule maps that same name to the view
 * model. The two literals must stay equal to each other and to the class name, or the view model
 * cannot be found by its key.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommissionAboutProgramViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private CommissionAboutProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui.CommissionAboutProgramViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui.CommissionAboutProgramViewModel")
    public abstract ViewModel binds(CommissionAboutProgramViewModel vm);
  }
}
