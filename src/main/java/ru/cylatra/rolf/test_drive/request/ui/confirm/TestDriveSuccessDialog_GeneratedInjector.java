/*
 * Single-method contract for filling in a TestDriveSuccessDialog's injected dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm;

public interface TestDriveSuccessDialog_GeneratedInjector {
  void injectTestDriveSuccessDialog(TestDriveSuccessDialog testDriveSuccessDialog);
}
