/*
 * Declares the hook through which a TestDriveErrorDialog receives its injected members.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

public interface TestDriveErrorDialog_GeneratedInjector {
  void injectTestDriveErrorDialog(TestDriveErrorDialog testDriveErrorDialog);
}
