/*
 * Supplies RegisterResultConverter objects to Dagger through the Factory interface. Each get()
 * call asks the stored provider for a LoginDataResponseConverter and passes it to newInstance,
 * which always calls the constructor, so every call yields a new converter. create() only wraps a
 * provider. newInstance can be used without any factory.
 */
package ru.cylatra.rolf.authorization.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.model.converter.loginData.LoginDataResponseConverter;

public final class RegisterResultConverter_Factory implements Factory<RegisterResultConverter> {
  private final Provider<LoginDataResponseConverter> loginDataConverterProvider;

  public RegisterResultConverter_Factory(
      Provider<LoginDataResponseConverter> loginDataConverterProvider) {
    this.loginDataConverterProvider = loginDataConverterProvider;
  }

  @Override
  public RegisterResultConverter get() {
    // The provider is queried on every call, so whether the inner converter is shared depends on
    // how that provider is scoped.
    return newInstance(loginDataConverterProvider.get());
  }

  public static RegisterResultConverter_Factory create(
      Provider<LoginDataResponseConverter> loginDataConverterProvider) {
    return new RegisterResultConverter_Factory(loginDataConverterProvider);
  }

  public static RegisterResultConverter newInstance(
      LoginDataResponseConverter loginDataConverter) {
    return new RegisterResultConverter(loginDataConverter);
  }
}
