/*
 * Declares the single hook a component implements to inject a TechParamsBottomSheet's fields.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

public interface TechParamsBottomSheet_GeneratedInjector {
  void injectTechParamsBottomSheet(TechParamsBottomSheet techParamsBottomSheet);
}
