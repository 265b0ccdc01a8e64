/*
 * Declares the single method a Hilt component implements to fill the owner fragment's fields.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.owner;

public interface ProlongationEditOwnerFragment_GeneratedInjector {
  void injectProlongationEditOwnerFragment(
      ProlongationEditOwnerFragment prolongationEditOwnerFragment);
}
