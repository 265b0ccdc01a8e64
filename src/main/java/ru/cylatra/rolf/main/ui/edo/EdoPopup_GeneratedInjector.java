/*
 * Lets a Hilt component inject dependencies into an existing EdoPopup instance.
 */
package ru.cylatra.rolf.main.ui.edo;

public interface EdoPopup_GeneratedInjector {
  void injectEdoPopup(EdoPopup edoPopup);
}
