/*
 * Supplies the LoginManager from AppModule.Companion through a single shared factory instance,
 * which works because the factory holds no state. Both get and the static
 * providesFacebookLoginManager call the module method and turn a null result into an exception.
 */
package ru.cylatra.rolf.di;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvidesFacebookLoginManagerFactory implements Factory<LoginManager> {
  @Override
  public LoginManager get() {
    return providesFacebookLoginManager();
  }

  public static AppModule_Companion_ProvidesFacebookLoginManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginManager providesFacebookLoginManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesFacebookLoginManager());
  }

  /**
   * The nested holder defers creating INSTANCE until create first reads it, following Java's class
   * initialization rules.
   */
  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvidesFacebookLoginManagerFactory INSTANCE = new AppModule_Companion_ProvidesFacebookLoginManagerFactory();
  }
}
