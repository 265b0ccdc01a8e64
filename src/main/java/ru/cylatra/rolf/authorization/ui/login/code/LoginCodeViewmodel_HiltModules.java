/*
 * Registers LoginCodeViewmodel with Hilt's view model lookup through two modules keyed by the same
 * class-name string. BindsModule places the view model into the map Hilt reads, and KeyModule adds
 * that string to the key set. If the two strings ever differ, the view model cannot be found under
 * its key.
 */
package ru.cylatra.rolf.authorization.ui.login.code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoginCodeViewmodel_HiltModules {
  // Private constructor: the outer class only groups the two modules and is never instantiated.
  private LoginCodeViewmodel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Exposes LoginCodeViewmodel as a plain ViewModel in the map under its fully qualified class
    // name.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.authorization.ui.login.code.LoginCodeViewmodel")
    public abstract ViewModel binds(LoginCodeViewmodel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the same key string so Hilt knows this view model exists; it must match the
    // StringKey above exactly.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.authorization.ui.login.code.LoginCodeViewmodel";
    }
  }
}
