/*
 * Supplies the view model's key string from KeyModule.provide. get() and the static provide() both
 * return it wrapped in a null check, which fails at once if the module ever returns null. create()
 * hands out one shared instance.
 */
package ru.cylatra.rolf.payment_management.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentManagementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, on the first call to create(), through JVM class initialization, with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final PaymentManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
