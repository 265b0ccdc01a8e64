/*
 * Declares one method that injects dependencies into a ChooseCarDialog instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation;

public interface ChooseCarDialog_GeneratedInjector {
  void injectChooseCarDialog(ChooseCarDialog chooseCarDialog);
}
