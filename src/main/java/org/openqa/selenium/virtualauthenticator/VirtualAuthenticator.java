package org.openqa.selenium.virtualauthenticator;

import java.util.List;

/**
 * A VirtualAuthenticator provides access to manipulate a virtual authenticator's state.
 */
public interface VirtualAuthenticator {

  /**
   * Returns the virtual authenticator id.
   *
   * @return The virtual authenticator id.
   */
  String getId();

  /**
   * Adds a credential to the authenticator.
   *
   * @param credential The credential object.
   */
  void addCredential(Credential credential);

  /**
   * Returns the credentials associated with this authenticator.
   */
  List<Credential> getCredentials();

  /**
   * Removes a registered credential from the authenticator.
   *
   * @param credentialId The credential id as a string.
   */
  void removeCredential(String credentialId);

  /**
   * Removes a registered credential from the authenticator.
   *
   * @param credentialId The byte encoded credential id.
   */
  void removeCredential(byte[] credentialId);

  /**
   * Removes all the registered credentials from the authenticator.
   */
  void removeAllCredentials();

  /**
   * Sets or resets the userVerified flag in authenticator.
   *
   * @param isUserVerified The new user verified flag value.
   */
  void setUserVerified(boolean isUserVerified);

}
