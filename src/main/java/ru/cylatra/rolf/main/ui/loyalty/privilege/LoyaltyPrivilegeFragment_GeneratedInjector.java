/*
 * Declares the one method that supplies dependencies to a LoyaltyPrivilegeFragment.
 */
package ru.cylatra.rolf.main.ui.loyalty.privilege;

public interface LoyaltyPrivilegeFragment_GeneratedInjector {
  void injectLoyaltyPrivilegeFragment(LoyaltyPrivilegeFragment loyaltyPrivilegeFragment);
}
