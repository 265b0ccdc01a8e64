/*
 * Declares the one method that injects dependencies into a FinesFragment instance.
 */
package ru.cylatra.rolf.profile.features.fines.list;

public interface FinesFragment_GeneratedInjector {
  void injectFinesFragment(FinesFragment finesFragment);
}
