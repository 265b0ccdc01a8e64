/*
 * Declares the single method through which a Dagger component fills the injectable fields of an
 * OsagoAddDriverFragment.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.driver;

/**
 * Injector for Fragment android.
 */
public interface OsagoAddDriverFragment_GeneratedInjector {
  void injectOsagoAddDriverFragment(
      OsagoAddDriverFragment osagoAddDriverFragment);
}
