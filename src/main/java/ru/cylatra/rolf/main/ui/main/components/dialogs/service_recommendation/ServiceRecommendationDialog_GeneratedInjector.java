/*
 * Declares the one method through which a ServiceRecommendationDialog instance receives its
 * injected members.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation;

public interface ServiceRecommendationDialog_GeneratedInjector {
  void injectServiceRecommendationDialog(ServiceRecommendationDialog serviceRecommendationDialog);
}
