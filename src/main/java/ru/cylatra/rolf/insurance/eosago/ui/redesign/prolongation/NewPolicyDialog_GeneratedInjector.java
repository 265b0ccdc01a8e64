/*
 * Declares one method that injects dependencies into a NewPolicyDialog instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation;

public interface NewPolicyDialog_GeneratedInjector {
  void injectNewPolicyDialog(NewPolicyDialog newPolicyDialog);
}
