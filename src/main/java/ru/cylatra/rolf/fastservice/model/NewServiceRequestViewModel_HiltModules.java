/*
 * Registers NewServiceRequestViewModel with Hilt's view-model map. BindsModule binds the view
 * model into the map under its fully qualified class name, and KeyModule adds the same name to the
 * key set. Both strings must stay identical, so moving or renaming the class means updating both.
 */
package ru.cylatra.rolf.fastservice.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewServiceRequestViewModel_HiltModules {
  /**
   * Private constructors here and in both nested modules prevent instantiation; only the static
   * and abstract methods are used.
   */
  private NewServiceRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel")
    public abstract ViewModel binds(NewServiceRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel";
    }
  }
}
