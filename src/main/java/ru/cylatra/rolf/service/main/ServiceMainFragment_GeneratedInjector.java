/*
 * Declares the one method by which a component fills a ServiceMainFragment's injected fields.
 */
package ru.cylatra.rolf.service.main;

public interface ServiceMainFragment_GeneratedInjector {
  void injectServiceMainFragment(ServiceMainFragment serviceMainFragment);
}
