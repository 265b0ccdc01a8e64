/*
 * Declares the hook that injects dependencies into a ServiceErrorFragment.
 */
package ru.cylatra.rolf.service.error;

public interface ServiceErrorFragment_GeneratedInjector {
  void injectServiceErrorFragment(ServiceErrorFragment serviceErrorFragment);
}
