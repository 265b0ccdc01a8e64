/*
 * Declares the hook Hilt uses to inject a NewCarsPaymentResult's fields.
 */
package ru.cylatra.rolf.launcher.ui;

public interface NewCarsPaymentResult_GeneratedInjector {
  void injectNewCarsPaymentResult(NewCarsPaymentResult newCarsPaymentResult);
}
