/*
 * Hook through which Dagger fills the injected members of an OptionsFragment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options;

public interface OptionsFragment_GeneratedInjector {
  void injectOptionsFragment(OptionsFragment optionsFragment);

}
