/*
 * Declares the hook through which a ServiceRatingDialog gets its dependencies injected.
 */
package ru.cylatra.rolf.service.entry.order;

public interface ServiceRatingDialog_GeneratedInjector {
  void injectServiceRatingDialog(ServiceRatingDialog serviceRatingDialog);
}
