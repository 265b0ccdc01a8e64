/*
 * Registers LoginPhoneViewModel under its fully qualified class name: BindsModule puts it into a
 * string-keyed ViewModel map, and KeyModule adds that name to a string set. Private constructors
 * block instantiation.
 */
package ru.cylatra.rolf.authorization.ui.login.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginPhoneViewModel_HiltModules {
  private LoginPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.authorization.ui.login.phone.LoginPhoneViewModel")
    public abstract ViewModel binds(LoginPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds so both entries name the same view model.
      return "ru.cylatra.rolf.authorization.ui.login.phone.LoginPhoneViewModel";
    }
  }
}
