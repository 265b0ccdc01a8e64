/*
 * Declares the one method through which a component fills dependencies into an existing
 * OwnersFilterDialog.
 */
package ru.cylatra.rolf.catalogue.filter.dialogs;

public interface OwnersFilterDialog_GeneratedInjector {
  void injectOwnersFilterDialog(OwnersFilterDialog ownersFilterDialog);
}
