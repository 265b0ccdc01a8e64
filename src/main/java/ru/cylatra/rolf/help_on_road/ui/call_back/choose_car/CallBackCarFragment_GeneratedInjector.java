/*
 * Declares the one callback a Hilt component uses to inject a CallBackCarFragment.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.choose_car;

public interface CallBackCarFragment_GeneratedInjector {
  void injectCallBackCarFragment(CallBackCarFragment callBackCarFragment);
}
