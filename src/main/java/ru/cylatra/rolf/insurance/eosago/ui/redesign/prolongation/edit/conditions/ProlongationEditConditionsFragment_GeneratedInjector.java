/*
 * Declares the single method a Hilt component implements to fill the conditions fragment's
 * injected fields.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.conditions;

public interface ProlongationEditConditionsFragment_GeneratedInjector {
  void injectProlongationEditConditionsFragment(
      ProlongationEditConditionsFragment prolongationEditConditionsFragment);
}
