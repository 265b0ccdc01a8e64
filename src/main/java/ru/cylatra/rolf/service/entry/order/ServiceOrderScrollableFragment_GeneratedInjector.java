/*
 * Declares the hook that injects dependencies into a ServiceOrderScrollableFragment instance.
 */
package ru.cylatra.rolf.service.entry.order;

public interface ServiceOrderScrollableFragment_GeneratedInjector {
  void injectServiceOrderScrollableFragment(ServiceOrderScrollableFragment serviceOrderScrollableFragment);
}
