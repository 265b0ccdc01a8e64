/*
 * Declares the single method through which a Dagger component fills the injectable fields of an
 * OsagoAddInsurerFragment.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.insurer;

/**
 * Injector for Fragment android.
 */
public interface OsagoAddInsurerFragment_GeneratedInjector {
  void injectOsagoAddInsurerFragment(
      OsagoAddInsurerFragment osagoAddInsurerFragment);
}
