/*
 * Declares the hook through which a component injects DocumentDeleteDialog's fields.
 */
package ru.cylatra.rolf.profile.features.documents.add;

public interface DocumentDeleteDialog_GeneratedInjector {
  void injectDocumentDeleteDialog(DocumentDeleteDialog documentDeleteDialog);
}
