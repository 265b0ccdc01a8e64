/*
 * Declares one method that injects dependencies into a given TestDriveRatingDialog instance.
 */
package ru.cylatra.rolf.entry.ui.dialogs;

public interface TestDriveRatingDialog_GeneratedInjector {
  void injectTestDriveRatingDialog(TestDriveRatingDialog testDriveRatingDialog);
}
