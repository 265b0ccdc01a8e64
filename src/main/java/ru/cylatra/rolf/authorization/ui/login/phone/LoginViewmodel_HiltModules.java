/*
 * Registers LoginViewmodel with Hilt's view model lookup. BindsModule puts the instance into a map
 * keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package ru.cylatra.rolf.authorization.ui.login.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewmodel_HiltModules {
  private LoginViewmodel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.authorization.ui.login.phone.LoginViewmodel")
    public abstract ViewModel binds(LoginViewmodel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, otherwise the key set and the
      // map disagree.
      return "ru.cylatra.rolf.authorization.ui.login.phone.LoginViewmodel";
    }
  }
}
