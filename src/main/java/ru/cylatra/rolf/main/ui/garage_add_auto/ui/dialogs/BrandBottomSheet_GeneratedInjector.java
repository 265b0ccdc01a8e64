/*
 * Declares the single hook a component implements to inject a BrandBottomSheet's fields.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

public interface BrandBottomSheet_GeneratedInjector {
  void injectBrandBottomSheet(BrandBottomSheet brandBottomSheet);
}
