/*
 * Declares the hook a component calls to fill a ConfirmCodeFragment's injected fields.
 */
package ru.cylatra.rolf.profile.features.edit.code;

public interface ConfirmCodeFragment_GeneratedInjector {
  void injectConfirmCodeFragment(ConfirmCodeFragment confirmCodeFragment);
}
