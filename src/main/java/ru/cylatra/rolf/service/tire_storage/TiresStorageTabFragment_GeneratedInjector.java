/*
 * Declares the call a component uses to inject the fields of a TiresStorageTabFragment.
 */
package ru.cylatra.rolf.service.tire_storage;

public interface TiresStorageTabFragment_GeneratedInjector {
  void injectTiresStorageTabFragment(TiresStorageTabFragment tiresStorageTabFragment);
}
