/*
 * Declares the single method for injecting a TiresStorageDetailsFragment's dependencies.
 */
package ru.cylatra.rolf.service.tire_storage.details;

public interface TiresStorageDetailsFragment_GeneratedInjector {
  void injectTiresStorageDetailsFragment(TiresStorageDetailsFragment tiresStorageDetailsFragment);
}
