/*
 * Declares one method through which a component injects a QrActivity's fields.
 */
package ru.cylatra.rolf.qr.ui;

public interface QrActivity_GeneratedInjector {
  void injectQrActivity(QrActivity qrActivity);
}
