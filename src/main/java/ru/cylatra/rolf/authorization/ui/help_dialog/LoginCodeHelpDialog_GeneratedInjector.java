/*
 * Declares the single method a component calls to supply dependencies to a LoginCodeHelpDialog.
 */
package ru.cylatra.rolf.authorization.ui.help_dialog;

public interface LoginCodeHelpDialog_GeneratedInjector {
  void injectLoginCodeHelpDialog(LoginCodeHelpDialog loginCodeHelpDialog);
}
