/*
 * Declares the one method through which a component fills dependencies into an existing
 * FromToRangeDialog.
 */
package ru.cylatra.rolf.catalogue.filter.dialogs;

public interface FromToRangeDialog_GeneratedInjector {
  void injectFromToRangeDialog(FromToRangeDialog fromToRangeDialog);
}
