/*
 * Declares one method that injects dependencies into a ProlongationErrorDialog instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation;

public interface ProlongationErrorDialog_GeneratedInjector {
  void injectProlongationErrorDialog(ProlongationErrorDialog prolongationErrorDialog);
}
