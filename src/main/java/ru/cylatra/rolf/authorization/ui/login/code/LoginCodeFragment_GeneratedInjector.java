/*
 * Declares the hook a Dagger component calls to inject a LoginCodeFragment.
 */
package ru.cylatra.rolf.authorization.ui.login.code;

public interface LoginCodeFragment_GeneratedInjector {
  void injectLoginCodeFragment(LoginCodeFragment loginCodeFragment);
}
