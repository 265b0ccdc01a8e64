/*
 * Declares the hook through which a component injects DocumentProcessResultDialog's fields.
 */
package ru.cylatra.rolf.profile.features.documents.add;

public interface DocumentProcessResultDialog_GeneratedInjector {
  void injectDocumentProcessResultDialog(DocumentProcessResultDialog documentProcessResultDialog);
}
