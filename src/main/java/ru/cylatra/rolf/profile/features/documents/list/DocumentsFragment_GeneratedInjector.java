package ru.cylatra.rolf.profile.features.documents.list;

/**
 * Generated entry point for injection.
 */
public interface DocumentsFragment_GeneratedInjector {
  /**
   * Hilt's component implements this to fill the given fragment's injected fields.
   */
  void injectDocumentsFragment(DocumentsFragment documentsFragment);
}
