/*
 * Declares the single method through which a RecoveryAccountFragment receives its dependencies.
 */
package ru.cylatra.rolf.authorization.ui.register.recovery;

public interface RecoveryAccountFragment_GeneratedInjector {
  void injectRecoveryAccountFragment(RecoveryAccountFragment recoveryAccountFragment);
}
