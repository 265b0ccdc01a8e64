/*
 * Declares the entry point through which the dependency component injects an
 * ExpertCategoryFragment.
 */
package ru.cylatra.rolf.expert.ui.groups.list;

public interface ExpertCategoryFragment_GeneratedInjector {
  void injectExpertCategoryFragment(ExpertCategoryFragment expertCategoryFragment);
}
