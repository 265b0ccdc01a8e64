/*
 * Declares the single method through which a Hilt component injects an ImagesFragment.
 */
package ru.cylatra.rolf.images.ui;

public interface ImagesFragment_GeneratedInjector {
  void injectImagesFragment(ImagesFragment imagesFragment);
}
