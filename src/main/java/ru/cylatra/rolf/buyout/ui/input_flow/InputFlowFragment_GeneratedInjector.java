/*
 * Declares the one hook through which an InputFlowFragment receives its injected members.
 */
package ru.cylatra.rolf.buyout.ui.input_flow;

public interface InputFlowFragment_GeneratedInjector {
  void injectInputFlowFragment(InputFlowFragment inputFlowFragment);
}
