/*
 * Declares the entry point through which ProfileCarDescriptionFragment gets its fields injected.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description;

public interface ProfileCarDescriptionFragment_GeneratedInjector {
  void injectProfileCarDescriptionFragment(ProfileCarDescriptionFragment profileCarDescriptionFragment);
}
