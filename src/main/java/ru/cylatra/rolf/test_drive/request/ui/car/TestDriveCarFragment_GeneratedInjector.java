/*
 * Single-method contract for filling in a TestDriveCarFragment's injected dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.car;

public interface TestDriveCarFragment_GeneratedInjector {
  void injectTestDriveCarFragment(TestDriveCarFragment testDriveCarFragment);
}
