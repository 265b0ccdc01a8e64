/*
 * Declares the hook through which a component injects fields into a ProfileFragment.
 */
package ru.cylatra.rolf.profile.ui;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
