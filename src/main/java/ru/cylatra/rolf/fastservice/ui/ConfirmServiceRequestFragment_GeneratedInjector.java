/*
 * Declares the single method through which a ConfirmServiceRequestFragment receives its injected
 * members.
 */
package ru.cylatra.rolf.fastservice.ui;

public interface ConfirmServiceRequestFragment_GeneratedInjector {
  void injectConfirmServiceRequestFragment(ConfirmServiceRequestFragment confirmServiceRequestFragment);
}
