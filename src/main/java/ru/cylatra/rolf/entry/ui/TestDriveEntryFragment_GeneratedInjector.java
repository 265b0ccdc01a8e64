/*
 * Declares one method that injects dependencies into a given TestDriveEntryFragment instance.
 */
package ru.cylatra.rolf.entry.ui;

public interface TestDriveEntryFragment_GeneratedInjector {
  void injectTestDriveEntryFragment(TestDriveEntryFragment testDriveEntryFragment);
}
