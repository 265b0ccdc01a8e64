/*
 * Builds LoginCodeInputStrategy.Factory objects, which need an SMS confirm repository and an SMS
 * request repository. Each repository comes from its own provider held in a final field; get()
 * pulls one of each and hands them to newInstance, which calls the nested Factory constructor.
 * create() only wraps the two providers, so no repository is fetched until get() runs.
 */
package ru.cylatra.rolf.authorization.ui.login.code.strategy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.LoginSmsConfirmRepository;
import ru.cylatra.rolf.authorization.repositories.LoginSmsRequestRepository;

public final class LoginCodeInputStrategy_Factory_Factory implements Factory<LoginCodeInputStrategy.Factory> {
  private final Provider<LoginSmsConfirmRepository> confirmRepositoryProvider;

  private final Provider<LoginSmsRequestRepository> loginRepositoryProvider;

  public LoginCodeInputStrategy_Factory_Factory(
      Provider<LoginSmsConfirmRepository> confirmRepositoryProvider,
      Provider<LoginSmsRequestRepository> loginRepositoryProvider) {
    this.confirmRepositoryProvider = confirmRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginCodeInputStrategy.Factory get() {
    // Arguments follow the constructor's order, confirm repository first and request repository
    // second; the two provider types differ, so a swap would be rejected by the compiler.
    return newInstance(confirmRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static LoginCodeInputStrategy_Factory_Factory create(
      Provider<LoginSmsConfirmRepository> confirmRepositoryProvider,
      Provider<LoginSmsRequestRepository> loginRepositoryProvider) {
    return new LoginCodeInputStrategy_Factory_Factory(confirmRepositoryProvider, loginRepositoryProvider);
  }

  public static LoginCodeInputStrategy.Factory newInstance(
      LoginSmsConfirmRepository confirmRepository, LoginSmsRequestRepository loginRepository) {
    return new LoginCodeInputStrategy.Factory(confirmRepository, loginRepository);
  }
}
