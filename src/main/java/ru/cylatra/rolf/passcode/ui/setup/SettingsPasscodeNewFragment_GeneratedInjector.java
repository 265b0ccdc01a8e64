/*
 * Declares one method that fills the injected fields of a SettingsPasscodeNewFragment.
 */
package ru.cylatra.rolf.passcode.ui.setup;

public interface SettingsPasscodeNewFragment_GeneratedInjector {
  void injectSettingsPasscodeNewFragment(SettingsPasscodeNewFragment settingsPasscodeNewFragment);
}
