/*
 * Declares the method that injects dependencies into a WarrantyProgramFragment instance.
 */
package ru.cylatra.rolf.warranty.ui;

public interface WarrantyProgramFragment_GeneratedInjector {
  void injectWarrantyProgramFragment(WarrantyProgramFragment warrantyProgramFragment);
}
