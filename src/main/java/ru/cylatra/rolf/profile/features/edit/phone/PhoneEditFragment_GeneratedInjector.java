/*
 * Declares one injection entry point that accepts a PhoneEditFragment.
 */
package ru.cylatra.rolf.profile.features.edit.phone;

public interface PhoneEditFragment_GeneratedInjector {
  void injectPhoneEditFragment(PhoneEditFragment phoneEditFragment);
}
