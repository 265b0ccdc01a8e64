/*
 * Declares the hook a component calls to fill a ProfileEditFragment's injected fields.
 */
package ru.cylatra.rolf.profile.features.edit;

public interface ProfileEditFragment_GeneratedInjector {
  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
