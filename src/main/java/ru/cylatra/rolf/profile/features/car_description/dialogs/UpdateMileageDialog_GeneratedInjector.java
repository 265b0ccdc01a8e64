/*
 * Declares the method through which a Dagger component injects fields into an UpdateMileageDialog.
 */
package ru.cylatra.rolf.profile.features.car_description.dialogs;

public interface UpdateMileageDialog_GeneratedInjector {
  void injectUpdateMileageDialog(UpdateMileageDialog updateMileageDialog);
}
