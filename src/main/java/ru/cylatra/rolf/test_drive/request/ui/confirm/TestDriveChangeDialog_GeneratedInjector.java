/*
 * Single-method contract for filling in a TestDriveChangeDialog's injected dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm;

public interface TestDriveChangeDialog_GeneratedInjector {
  void injectTestDriveChangeDialog(TestDriveChangeDialog testDriveChangeDialog);
}
