/*
 * Declares one method that fills the injected fields of a SettingsPasscodeTouchFragment.
 */
package ru.cylatra.rolf.passcode.ui.touch;

public interface SettingsPasscodeTouchFragment_GeneratedInjector {
  void injectSettingsPasscodeTouchFragment(SettingsPasscodeTouchFragment settingsPasscodeTouchFragment);
}
