/*
 * Declares one method that takes a RolfMagazinesView so its dependencies can be injected into it.
 */
package ru.cylatra.rolf.main.ui.components.rolf_magazines;

public interface RolfMagazinesView_GeneratedInjector {
  void injectRolfMagazinesView(RolfMagazinesView rolfMagazinesView);
}
