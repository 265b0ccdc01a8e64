/*
 * Single-method contract for filling in a TestDriveConfirmFragment's injected dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm;

public interface TestDriveConfirmFragment_GeneratedInjector {
  void injectTestDriveConfirmFragment(TestDriveConfirmFragment testDriveConfirmFragment);
}
