/*
 * Single-method contract for filling in a TestDriveErrorRequestExistsDialog's injected
 * dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm;

public interface TestDriveErrorRequestExistsDialog_GeneratedInjector {
  void injectTestDriveErrorRequestExistsDialog(
      TestDriveErrorRequestExistsDialog testDriveErrorRequestExistsDialog);
}
