/*
 * Declares the single method through which an UnauthServiceFragment receives its injected members.
 */
package ru.cylatra.rolf.fastservice.ui;

public interface UnauthServiceFragment_GeneratedInjector {
  void injectUnauthServiceFragment(UnauthServiceFragment unauthServiceFragment);
}
