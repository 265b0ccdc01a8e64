/*
 * Declares the single hook a component calls to inject an AddPhotoFragment's fields.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo;

public interface AddPhotoFragment_GeneratedInjector {
  void injectAddPhotoFragment(AddPhotoFragment addPhotoFragment);
}
