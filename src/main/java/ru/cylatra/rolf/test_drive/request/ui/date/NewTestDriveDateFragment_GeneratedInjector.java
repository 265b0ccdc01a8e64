/*
 * Single-method contract for filling in a NewTestDriveDateFragment's injected dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.date;

public interface NewTestDriveDateFragment_GeneratedInjector {
  void injectNewTestDriveDateFragment(NewTestDriveDateFragment newTestDriveDateFragment);
}
