/*
 * Declares the call a component uses to inject the fields of a ToPackageDialog.
 */
package ru.cylatra.rolf.service.request.ui.to_package;

public interface ToPackageDialog_GeneratedInjector {
  void injectToPackageDialog(ToPackageDialog toPackageDialog);
}
