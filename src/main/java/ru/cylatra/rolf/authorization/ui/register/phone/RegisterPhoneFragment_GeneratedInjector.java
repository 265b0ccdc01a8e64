/*
 * Declares the hook a component uses to inject a RegisterPhoneFragment's fields.
 */
package ru.cylatra.rolf.authorization.ui.register.phone;

public interface RegisterPhoneFragment_GeneratedInjector {
  void injectRegisterPhoneFragment(RegisterPhoneFragment registerPhoneFragment);
}
