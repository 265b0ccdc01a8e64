/*
 * Supplies the InsuranceServiceViewmodel key string as a Dagger Factory. Both get and provide
 * return the value from KeyModule.provide after checking that it is not null. create returns one
 * shared instance.
 */
package ru.cylatra.rolf.insurance.car.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceServiceViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsuranceServiceViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsuranceServiceViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the shared instance until create first touches it, and
     * relies on class initialization to build it only once.
     */
    private static final InsuranceServiceViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceServiceViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
