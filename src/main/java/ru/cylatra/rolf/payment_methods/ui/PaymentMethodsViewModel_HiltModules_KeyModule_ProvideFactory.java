/*
 * Hands out the key string from PaymentMethodsViewModel_HiltModules.KeyModule. get() delegates to
 * the static provide(), which wraps the module call in a null check so a null key fails at once.
 * create() returns one shared instance.
 */
package ru.cylatra.rolf.payment_methods.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create() first touches this holder, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
