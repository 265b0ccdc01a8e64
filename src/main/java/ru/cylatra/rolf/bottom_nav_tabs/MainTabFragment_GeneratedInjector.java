/*
 * Declares the single method through which a MainTabFragment receives its dependencies.
 */
package ru.cylatra.rolf.bottom_nav_tabs;

public interface MainTabFragment_GeneratedInjector {
  void injectMainTabFragment(MainTabFragment mainTabFragment);
}
