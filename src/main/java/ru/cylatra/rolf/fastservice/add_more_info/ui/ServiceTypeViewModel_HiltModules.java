/*
 * Registers ServiceTypeViewModel with Hilt's view model map. BindsModule maps the fully qualified
 * class name to the view model, and KeyModule adds that same name to the key set. The key strings
 * in both modules must match exactly for the view model to be found.
 */
package ru.cylatra.rolf.fastservice.add_more_info.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceTypeViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the nested modules and is never
   * instantiated.
   */
  private ServiceTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTypeViewModel")
    public abstract ViewModel binds(ServiceTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTypeViewModel";
    }
  }
}
