/*
 * Declares one method through which a RegisterLimitFragment instance is handed over for injection.
 */
package ru.cylatra.rolf.authorization.ui.register.code;

public interface RegisterLimitFragment_GeneratedInjector {
  void injectRegisterLimitFragment(RegisterLimitFragment registerLimitFragment);
}
