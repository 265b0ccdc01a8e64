/*
 * Declares one method that injects dependencies into a CalculateVskErrorDialog instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation;

public interface CalculateVskErrorDialog_GeneratedInjector {
  void injectCalculateVskErrorDialog(CalculateVskErrorDialog calculateVskErrorDialog);
}
