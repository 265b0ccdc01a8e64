/*
 * Declares one method through which a RegisterCodeFragment instance is handed over for injection.
 */
package ru.cylatra.rolf.authorization.ui.register.code;

public interface RegisterCodeFragment_GeneratedInjector {
  void injectRegisterCodeFragment(RegisterCodeFragment registerCodeFragment);
}
