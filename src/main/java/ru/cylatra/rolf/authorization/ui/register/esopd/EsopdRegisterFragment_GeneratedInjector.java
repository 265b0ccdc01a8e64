/*
 * Declares the single method through which an EsopdRegisterFragment receives its dependencies.
 */
package ru.cylatra.rolf.authorization.ui.register.esopd;

public interface EsopdRegisterFragment_GeneratedInjector {
  void injectEsopdRegisterFragment(EsopdRegisterFragment esopdRegisterFragment);
}
