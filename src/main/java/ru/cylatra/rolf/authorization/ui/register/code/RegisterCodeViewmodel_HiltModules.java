/*
 * Registers RegisterCodeViewmodel with Hilt's view-model lookup. BindsModule puts the view model
 * into the map of ViewModel bindings under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package ru.cylatra.rolf.authorization.ui.register.code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterCodeViewmodel_HiltModules {
  private RegisterCodeViewmodel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // The string key equals the value KeyModule.provide returns, so the map entry and the key-set
    // entry name the same view model.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.authorization.ui.register.code.RegisterCodeViewmodel")
    public abstract ViewModel binds(RegisterCodeViewmodel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.authorization.ui.register.code.RegisterCodeViewmodel";
    }
  }
}
