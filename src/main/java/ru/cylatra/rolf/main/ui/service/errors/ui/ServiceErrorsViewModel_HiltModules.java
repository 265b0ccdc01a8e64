/*
 * Registers ServiceErrorsViewModel with Hilt's view model map under its fully qualified class
 * name. BindsModule adds the instance to the map and KeyModule adds the same key to the key set.
 * The two strings must match exactly for the lookup to succeed.
 */
package ru.cylatra.rolf.main.ui.service.errors.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ServiceErrorsViewModel_HiltModules {
  private ServiceErrorsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.service.errors.ui.ServiceErrorsViewModel")
    public abstract ViewModel binds(ServiceErrorsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.service.errors.ui.ServiceErrorsViewModel";
    }
  }
}
