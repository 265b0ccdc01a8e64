package ru.cylatra.rolf.service.tire_storage.list;

/**
 * Hilt's component implements this to field-inject a TiresStorageFragment.
 */
public interface TiresStorageFragment_GeneratedInjector {
  void injectTiresStorageFragment(TiresStorageFragment tiresStorageFragment);
}
