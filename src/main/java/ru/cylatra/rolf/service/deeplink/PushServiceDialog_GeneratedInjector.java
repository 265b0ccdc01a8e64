/*
 * Declares the call a component uses to inject a PushServiceDialog's dependencies.
 */
package ru.cylatra.rolf.service.deeplink;

public interface PushServiceDialog_GeneratedInjector {
  void injectPushServiceDialog(PushServiceDialog pushServiceDialog);
}
