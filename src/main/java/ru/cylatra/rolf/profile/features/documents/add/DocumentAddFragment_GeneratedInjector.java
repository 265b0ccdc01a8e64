/*
 * Declares the hook through which a component fills DocumentAddFragment's injected fields.
 */
package ru.cylatra.rolf.profile.features.documents.add;

public interface DocumentAddFragment_GeneratedInjector {
  void injectDocumentAddFragment(DocumentAddFragment documentAddFragment);
}
