/*
 * Declares one method through which a component injects a QrFragment's fields.
 */
package ru.cylatra.rolf.qr.ui;

public interface QrFragment_GeneratedInjector {
  void injectQrFragment(QrFragment qrFragment);
}
