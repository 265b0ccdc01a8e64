/*
 * Declares the call a component uses to inject the fields of a ServiceSubtypesFragment.
 */
package ru.cylatra.rolf.service.request.ui.subtypes;

public interface ServiceSubtypesFragment_GeneratedInjector {
  void injectServiceSubtypesFragment(ServiceSubtypesFragment serviceSubtypesFragment);
}
