/*
 * Declares the single method through which a ProfileTabFragment receives its dependencies.
 */
package ru.cylatra.rolf.bottom_nav_tabs;

public interface ProfileTabFragment_GeneratedInjector {
  void injectProfileTabFragment(ProfileTabFragment profileTabFragment);
}
