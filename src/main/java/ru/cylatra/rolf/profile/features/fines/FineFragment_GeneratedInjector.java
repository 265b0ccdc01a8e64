/*
 * Declares the one method that injects dependencies into a FineFragment instance.
 */
package ru.cylatra.rolf.profile.features.fines;

public interface FineFragment_GeneratedInjector {
  void injectFineFragment(FineFragment fineFragment);
}
