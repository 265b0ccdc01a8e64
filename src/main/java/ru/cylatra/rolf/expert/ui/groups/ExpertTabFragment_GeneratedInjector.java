/*
 * Declares the entry point through which the dependency component injects an ExpertTabFragment.
 */
package ru.cylatra.rolf.expert.ui.groups;

public interface ExpertTabFragment_GeneratedInjector {
  void injectExpertTabFragment(ExpertTabFragment expertTabFragment);
}
