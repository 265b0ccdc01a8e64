/*
 * Declares the single entry point for injecting dependencies into a ModelsListFragment.
 */
package ru.cylatra.rolf.common_models.ui;

public interface ModelsListFragment_GeneratedInjector {
  void injectModelsListFragment(ModelsListFragment modelsListFragment);
}
