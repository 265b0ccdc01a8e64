/*
 * Declares one hook through which an implementer injects an EsopdCodeFragment's members.
 */
package ru.cylatra.rolf.authorization.ui.esopd.code;

public interface EsopdCodeFragment_GeneratedInjector {
  void injectEsopdCodeFragment(EsopdCodeFragment esopdCodeFragment);
}
