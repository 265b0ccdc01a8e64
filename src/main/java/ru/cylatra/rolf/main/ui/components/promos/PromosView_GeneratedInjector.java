/*
 * Declares the hook through which a PromosView receives its members.
 */
package ru.cylatra.rolf.main.ui.components.promos;

public interface PromosView_GeneratedInjector {
  void injectPromosView(PromosView promosView);
}
