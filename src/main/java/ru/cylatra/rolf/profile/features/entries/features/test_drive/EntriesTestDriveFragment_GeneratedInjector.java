/*
 * Declares the hook a component implements to inject an EntriesTestDriveFragment's fields.
 */
package ru.cylatra.rolf.profile.features.entries.features.test_drive;

public abstract interface EntriesTestDriveFragment_GeneratedInjector {
  void injectEntriesTestDriveFragment(EntriesTestDriveFragment entriesTestDriveFragment);
}
