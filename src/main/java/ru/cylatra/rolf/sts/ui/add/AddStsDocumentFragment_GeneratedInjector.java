/*
 * Declares the one method a component implements to fill an AddStsDocumentFragment's injectable
 * fields.
 */
package ru.cylatra.rolf.sts.ui.add;

public interface AddStsDocumentFragment_GeneratedInjector {
  void injectAddStsDocumentFragment(AddStsDocumentFragment addStsDocumentFragment);
}
