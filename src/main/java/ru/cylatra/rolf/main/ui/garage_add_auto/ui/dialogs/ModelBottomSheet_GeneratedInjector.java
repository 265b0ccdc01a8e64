/*
 * Declares the single hook a component implements to inject a ModelBottomSheet's fields.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

public interface ModelBottomSheet_GeneratedInjector {
  void injectModelBottomSheet(ModelBottomSheet modelBottomSheet);
}
