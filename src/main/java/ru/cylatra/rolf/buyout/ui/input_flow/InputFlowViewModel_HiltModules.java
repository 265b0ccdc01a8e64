/*
 * Registers InputFlowViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * the HiltViewModelMap under its fully qualified class name, and KeyModule adds the same string to
 * the key set. Both modules must use the identical key string, or the map entry and the key cannot
 * be matched.
 */
package ru.cylatra.rolf.buyout.ui.input_flow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputFlowViewModel_HiltModules {
  private InputFlowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.input_flow.InputFlowViewModel")
    public abstract ViewModel binds(InputFlowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.input_flow.InputFlowViewModel";
    }
  }
}
