/*
 * Supplies the InsurancePoliciesArchiveViewModel key string from KeyModule as a Dagger Factory of
 * String. get() and the static provide() both end in KeyModule.provide(), and create() returns one
 * shared instance instead of building a new factory each time.
 */
package ru.cylatra.rolf.insurance.policies_archive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsurancePoliciesArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsurancePoliciesArchiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null; here that method
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(InsurancePoliciesArchiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final InsurancePoliciesArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsurancePoliciesArchiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
