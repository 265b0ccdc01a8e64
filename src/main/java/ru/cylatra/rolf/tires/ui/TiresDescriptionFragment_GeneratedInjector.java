/*
 * Declares the hook through which a tires description fragment receives its injected fields.
 */
package ru.cylatra.rolf.tires.ui;

public interface TiresDescriptionFragment_GeneratedInjector {
  void injectTiresDescriptionFragment(TiresDescriptionFragment tiresDescriptionFragment);
}
