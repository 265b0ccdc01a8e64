/*
 * Declares the call a component uses to inject the fields of a ToPackageFragment.
 */
package ru.cylatra.rolf.service.request.ui.to_package;

public interface ToPackageFragment_GeneratedInjector {
  void injectToPackageFragment(ToPackageFragment toPackageFragment);
}
