/*
 * Declares the method through which Hilt injects dependencies into a RecommendationFragment.
 */
package ru.cylatra.rolf.profile.features.recommendations.recommendation;

public interface RecommendationFragment_GeneratedInjector {
  void injectRecommendationFragment(RecommendationFragment recommendationFragment);
}
