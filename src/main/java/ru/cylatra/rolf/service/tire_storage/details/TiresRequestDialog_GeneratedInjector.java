/*
 * Declares the single method for injecting a TiresRequestDialog's dependencies.
 */
package ru.cylatra.rolf.service.tire_storage.details;

public interface TiresRequestDialog_GeneratedInjector {
  void injectTiresRequestDialog(TiresRequestDialog tiresRequestDialog);
}
