/*
 * Declares the one method through which a BodyWorkPanoramaFragment receives its injected
 * dependencies.
 */
package ru.cylatra.rolf.panorama.ui;

public interface BodyWorkPanoramaFragment_GeneratedInjector {
  void injectBodyWorkPanoramaFragment(BodyWorkPanoramaFragment bodyWorkPanoramaFragment);
}
