/*
 * Declares the one hook through which a component fills a ProfileMainFragment's injected members.
 */
package ru.cylatra.rolf.profile.main;

public interface ProfileMainFragment_GeneratedInjector {
  void injectProfileMainFragment(ProfileMainFragment profileMainFragment);
}
