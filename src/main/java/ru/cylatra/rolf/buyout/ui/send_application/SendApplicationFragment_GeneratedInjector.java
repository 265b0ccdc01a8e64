/*
 * Declares the hook through which a SendApplicationFragment instance receives its injected
 * dependencies.
 */
package ru.cylatra.rolf.buyout.ui.send_application;

public interface SendApplicationFragment_GeneratedInjector {
  void injectSendApplicationFragment(SendApplicationFragment sendApplicationFragment);
}
