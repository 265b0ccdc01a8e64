package ru.cylatra.rolf.profile.features.documents.photo;

/**
 * Generated entry point for injection.
 */
public interface DocumentPhotoFragment_GeneratedInjector {
  /**
   * Hilt's component implements this to fill the given fragment's injected fields.
   */
  void injectDocumentPhotoFragment(DocumentPhotoFragment documentPhotoFragment);
}
