/*
 * Declares the single hook a component implements to inject a BodyworkBottomSheet's fields.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

public interface BodyworkBottomSheet_GeneratedInjector {
  void injectBodyworkBottomSheet(BodyworkBottomSheet bodyworkBottomSheet);
}
