/*
 * Declares the method through which a Dagger component injects fields into a
 * DescriptionInviteFragment.
 */
package ru.cylatra.rolf.profile.features.car_description.invite.ui;

public interface DescriptionInviteFragment_GeneratedInjector {
  void injectDescriptionInviteFragment(DescriptionInviteFragment descriptionInviteFragment);
}
