/*
 * Declares the single method a Hilt component implements to fill the insurer fragment's fields.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.insurer;

public interface ProlongationEditInsurerFragment_GeneratedInjector {
  void injectProlongationEditInsurerFragment(
      ProlongationEditInsurerFragment prolongationEditInsurerFragment);
}
