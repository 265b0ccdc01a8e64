/*
 * Declares the single method through which a RegisterFragment receives its dependencies.
 */
package ru.cylatra.rolf.authorization.ui.register.name;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
