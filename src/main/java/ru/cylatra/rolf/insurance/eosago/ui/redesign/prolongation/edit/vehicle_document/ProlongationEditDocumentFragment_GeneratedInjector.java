/*
 * Declares the single method a Hilt component implements to fill the vehicle document fragment's
 * fields.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle_document;

public interface ProlongationEditDocumentFragment_GeneratedInjector {
  void injectProlongationEditDocumentFragment(
      ProlongationEditDocumentFragment prolongationEditDocumentFragment);
}
