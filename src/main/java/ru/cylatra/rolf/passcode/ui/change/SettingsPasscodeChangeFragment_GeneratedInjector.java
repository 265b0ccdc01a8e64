/*
 * Declares one method that fills the injected fields of a SettingsPasscodeChangeFragment.
 */
package ru.cylatra.rolf.passcode.ui.change;

public interface SettingsPasscodeChangeFragment_GeneratedInjector {
  void injectSettingsPasscodeChangeFragment(SettingsPasscodeChangeFragment settingsPasscodeChangeFragment);
}
