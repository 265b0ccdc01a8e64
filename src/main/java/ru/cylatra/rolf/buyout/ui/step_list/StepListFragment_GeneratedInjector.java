/*
 * Declares the single hook through which a StepListFragment receives its injected members.
 */
package ru.cylatra.rolf.buyout.ui.step_list;

public interface StepListFragment_GeneratedInjector {
  void injectStepListFragment(StepListFragment stepListFragment);
}
