package ru.cylatra.rolf.profile.features.documents.type;

/**
 * Generated entry point for injection.
 */
public interface DocumentTypeFragment_GeneratedInjector {
  /**
   * Hilt's component implements this to fill the given fragment's injected fields.
   */
  void injectDocumentTypeFragment(DocumentTypeFragment documentTypeFragment);
}
