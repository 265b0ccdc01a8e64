/*
 * Declares one method that injects dependencies into an OsagoProlongationResultDialog instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation;

public interface OsagoProlongationResultDialog_GeneratedInjector {
  void injectOsagoProlongationResultDialog(OsagoProlongationResultDialog osagoProlongationResultDialog);
}
