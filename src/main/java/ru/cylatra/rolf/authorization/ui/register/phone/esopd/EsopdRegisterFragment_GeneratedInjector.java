/*
 * Declares the single entry point for injecting dependencies into an EsopdRegisterFragment.
 */
package ru.cylatra.rolf.authorization.ui.register.phone.esopd;

public interface EsopdRegisterFragment_GeneratedInjector {
  void injectEsopdRegisterFragment(EsopdRegisterFragment esopdRegisterFragment);
}
