/*
 * Declares the one hook through which a component fills a DeleteAccountFragment's injected
 * members.
 */
package ru.cylatra.rolf.profile.main.delete_account;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
