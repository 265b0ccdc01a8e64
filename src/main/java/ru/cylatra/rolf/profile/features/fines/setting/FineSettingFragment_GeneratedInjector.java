/*
 * Declares the one method that injects dependencies into a FineSettingFragment instance.
 */
package ru.cylatra.rolf.profile.features.fines.setting;

public interface FineSettingFragment_GeneratedInjector {
  void injectFineSettingFragment(FineSettingFragment fineSettingFragment);
}
