/*
 * Declares the injection entry point for an existing SparePartsDialog instance.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts;

public interface SparePartsDialog_GeneratedInjector {
  void injectSparePartsDialog(SparePartsDialog sparePartsDialog);
}
