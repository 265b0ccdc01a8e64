/*
 * Declares the single method through which a MainRequestServiceFragment receives its injected
 * members.
 */
package ru.cylatra.rolf.fastservice.ui;

public interface MainRequestServiceFragment_GeneratedInjector {
  void injectMainRequestServiceFragment(MainRequestServiceFragment mainRequestServiceFragment);
}
