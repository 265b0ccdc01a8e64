/*
 * Declares the single hook a component implements to inject a GenerationsBottomSheet's fields.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

public interface GenerationsBottomSheet_GeneratedInjector {
  void injectGenerationsBottomSheet(GenerationsBottomSheet generationsBottomSheet);
}
