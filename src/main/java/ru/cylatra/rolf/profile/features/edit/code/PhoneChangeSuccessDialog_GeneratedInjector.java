/*
 * Declares the hook a component calls to fill a PhoneChangeSuccessDialog's injected fields.
 */
package ru.cylatra.rolf.profile.features.edit.code;

public interface PhoneChangeSuccessDialog_GeneratedInjector {
  void injectPhoneChangeSuccessDialog(PhoneChangeSuccessDialog phoneChangeSuccessDialog);
}
