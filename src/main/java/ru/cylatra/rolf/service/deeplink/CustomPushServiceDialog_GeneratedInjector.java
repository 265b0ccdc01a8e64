/*
 * Declares the call a component uses to inject a CustomPushServiceDialog's dependencies.
 */
package ru.cylatra.rolf.service.deeplink;

public interface CustomPushServiceDialog_GeneratedInjector {
  void injectCustomPushServiceDialog(CustomPushServiceDialog customPushServiceDialog);
}
