/*
 * Declares the one method that injects dependencies into a FinePayFragment instance.
 */
package ru.cylatra.rolf.profile.features.fines;

public interface FinePayFragment_GeneratedInjector {
  void injectFinePayFragment(FinePayFragment finePayFragment);
}
