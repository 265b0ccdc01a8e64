/*
 * Registers BodyTypeViewModel with Hilt's view model map. BindsModule maps the class's qualified
 * name to the instance typed as ViewModel, and KeyModule adds the same name to the key set.
 * Renaming the class means updating both string literals together.
 */
package ru.cylatra.rolf.tow_truck.body_type.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Serves only as a holder for the nested modules; the private constructor blocks instances.
 */
public final class BodyTypeViewModel_HiltModules {
  private BodyTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.tow_truck.body_type.ui.BodyTypeViewModel")
    public abstract ViewModel binds(BodyTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.tow_truck.body_type.ui.BodyTypeViewModel";
    }
  }
}
