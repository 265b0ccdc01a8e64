/*
 * Registers StepListViewModel for Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the instance into a ViewModel map keyed by the class's fully qualified name, and KeyModule
 * adds that same name to a key set, so both strings must stay identical.
 */
package ru.cylatra.rolf.buyout.ui.step_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StepListViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private StepListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.step_list.StepListViewModel")
    public abstract ViewModel binds(StepListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.step_list.StepListViewModel";
    }
  }
}
