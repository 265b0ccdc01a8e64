/*
 * Declares the method through which Hilt injects dependencies into a SecurityFragment.
 */
package ru.cylatra.rolf.profile.features.security;

public interface SecurityFragment_GeneratedInjector {
  void injectSecurityFragment(SecurityFragment securityFragment);
}
