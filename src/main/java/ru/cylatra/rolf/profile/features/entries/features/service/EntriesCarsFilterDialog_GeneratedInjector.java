/*
 * Declares one method that injects dependencies into a given EntriesCarsFilterDialog.
 */
package ru.cylatra.rolf.profile.features.entries.features.service;

public interface EntriesCarsFilterDialog_GeneratedInjector {
  void injectEntriesCarsFilterDialog(EntriesCarsFilterDialog entriesCarsFilterDialog);
}
