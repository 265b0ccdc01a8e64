/*
 * Declares the hook through which a DocumentsFragment receives its injected dependencies.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.documents;

public interface DocumentsFragment_GeneratedInjector {
  void injectDocumentsFragment(DocumentsFragment documentsFragment);
}
