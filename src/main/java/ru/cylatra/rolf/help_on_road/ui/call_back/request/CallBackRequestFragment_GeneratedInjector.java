/*
 * Declares the one callback a Hilt component uses to inject a CallBackRequestFragment.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.request;

public interface CallBackRequestFragment_GeneratedInjector {
  void injectCallBackRequestFragment(CallBackRequestFragment callBackRequestFragment);
}
