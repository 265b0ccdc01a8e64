/*
 * Declares the hook through which a CallHelpDialogMain receives its members.
 */
package ru.cylatra.rolf.main.ui.call_help;

public interface CallHelpDialogMain_GeneratedInjector {
  void injectCallHelpDialogMain(CallHelpDialogMain callHelpDialogMain);
}
