/*
 * Declares the hook a component uses to inject a RegisterNameFragment's fields.
 */
package ru.cylatra.rolf.authorization.ui.register.name;

public interface RegisterNameFragment_GeneratedInjector {
  void injectRegisterNameFragment(RegisterNameFragment registerNameFragment);
}
