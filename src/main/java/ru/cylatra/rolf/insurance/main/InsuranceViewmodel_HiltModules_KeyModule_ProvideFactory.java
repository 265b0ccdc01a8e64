/*
 * Supplies the InsuranceViewmodel key string from KeyModule as a Dagger Factory of String. get()
 * and the static provide() both end in KeyModule.provide(), and create() hands back one shared
 * instance instead of a new object.
 */
package ru.cylatra.rolf.insurance.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsuranceViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null; here that method
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(InsuranceViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final InsuranceViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
