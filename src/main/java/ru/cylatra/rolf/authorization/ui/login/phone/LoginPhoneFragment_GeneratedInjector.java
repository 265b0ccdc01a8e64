/*
 * Declares one method that injects dependencies into a given LoginPhoneFragment.
 */
package ru.cylatra.rolf.authorization.ui.login.phone;

public interface LoginPhoneFragment_GeneratedInjector {
  void injectLoginPhoneFragment(LoginPhoneFragment loginPhoneFragment);
}
