/*
 * Declares the hook a component implements to inject a MyEntriesFragment's fields.
 */
package ru.cylatra.rolf.profile.features.entries.ui;

public abstract interface MyEntriesFragment_GeneratedInjector {
  void injectMyEntriesFragment(MyEntriesFragment myEntriesFragment);
}
