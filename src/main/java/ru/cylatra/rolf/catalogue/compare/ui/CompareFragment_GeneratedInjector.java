package ru.cylatra.rolf.catalogue.compare.ui;

/**
 * Entry point through which CompareFragment receives its injected fields from the component.
 */
public interface CompareFragment_GeneratedInjector {
  void injectCompareFragment(CompareFragment compareFragment);
}
