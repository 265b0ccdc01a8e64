/*
 * Declares one method that fills the injected fields of a PasscodConfirmDialogFragment.
 */
package ru.cylatra.rolf.passcode.ui.setup;

public interface PasscodConfirmDialogFragment_GeneratedInjector {
  void injectPasscodConfirmDialogFragment(PasscodConfirmDialogFragment passcodConfirmDialogFragment);
}
