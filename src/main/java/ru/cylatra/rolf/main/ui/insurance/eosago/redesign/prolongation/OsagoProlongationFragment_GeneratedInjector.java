/*
 * Declares the single method through which a Dagger component fills the injectable fields of an
 * OsagoProlongationFragment.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation;

/**
 * Injector for Fragment android.
 */
public interface OsagoProlongationFragment_GeneratedInjector {
  void injectOsagoProlongationFragment(
      OsagoProlongationFragment osagoProlongationFragment);
}
