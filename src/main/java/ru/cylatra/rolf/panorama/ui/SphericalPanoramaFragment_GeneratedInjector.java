/*
 * Declares the one method through which a SphericalPanoramaFragment receives its injected
 * dependencies.
 */
package ru.cylatra.rolf.panorama.ui;

public interface SphericalPanoramaFragment_GeneratedInjector {
  void injectSphericalPanoramaFragment(SphericalPanoramaFragment sphericalPanoramaFragment);
}
