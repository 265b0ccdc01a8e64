/*
 * Declares one method that fills the injected fields of a PasscodeFragment.
 */
package ru.cylatra.rolf.passcode.ui;

public interface PasscodeFragment_GeneratedInjector {
  void injectPasscodeFragment(PasscodeFragment passcodeFragment);
}
