/*
 * Lets a Hilt component inject dependencies into an existing PreAuthFragment instance.
 */
package ru.cylatra.rolf.main.ui.fortune_integration;

public interface PreAuthFragment_GeneratedInjector {
  void injectPreAuthFragment(PreAuthFragment preAuthFragment);
}
