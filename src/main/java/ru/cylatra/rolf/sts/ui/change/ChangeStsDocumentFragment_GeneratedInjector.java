/*
 * Declares the one method a component implements to inject a ChangeStsDocumentFragment's fields.
 */
package ru.cylatra.rolf.sts.ui.change;

public interface ChangeStsDocumentFragment_GeneratedInjector {
  void injectChangeStsDocumentFragment(ChangeStsDocumentFragment changeStsDocumentFragment);
}
