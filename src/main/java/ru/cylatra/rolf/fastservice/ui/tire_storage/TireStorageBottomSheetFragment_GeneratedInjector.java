/*
 * Declares the single method a component uses to inject TireStorageBottomSheetFragment.
 */
package ru.cylatra.rolf.fastservice.ui.tire_storage;

public interface TireStorageBottomSheetFragment_GeneratedInjector {
  void injectTireStorageBottomSheetFragment(TireStorageBottomSheetFragment tireStorageBottomSheetFragment);
}
