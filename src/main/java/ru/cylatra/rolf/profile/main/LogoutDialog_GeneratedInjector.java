/*
 * Declares the one hook through which a component fills a LogoutDialog's injected members.
 */
package ru.cylatra.rolf.profile.main;

public interface LogoutDialog_GeneratedInjector {
  void injectLogoutDialog(LogoutDialog logoutDialog);
}
