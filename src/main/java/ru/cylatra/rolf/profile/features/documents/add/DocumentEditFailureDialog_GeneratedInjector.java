/*
 * Declares the hook through which a component injects DocumentEditFailureDialog's fields.
 */
package ru.cylatra.rolf.profile.features.documents.add;

public interface DocumentEditFailureDialog_GeneratedInjector {
  void injectDocumentEditFailureDialog(DocumentEditFailureDialog documentEditFailureDialog);
}
