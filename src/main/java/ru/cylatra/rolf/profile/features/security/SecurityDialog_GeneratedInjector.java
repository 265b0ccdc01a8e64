/*
 * Declares the method through which Hilt injects dependencies into a SecurityDialog.
 */
package ru.cylatra.rolf.profile.features.security;

public interface SecurityDialog_GeneratedInjector {
  void injectSecurityDialog(SecurityDialog securityDialog);
}
