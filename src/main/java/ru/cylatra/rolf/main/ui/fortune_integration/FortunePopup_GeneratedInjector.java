/*
 * Lets a Hilt component inject dependencies into an existing FortunePopup instance.
 */
package ru.cylatra.rolf.main.ui.fortune_integration;

public interface FortunePopup_GeneratedInjector {
  void injectFortunePopup(FortunePopup fortunePopup);
}
