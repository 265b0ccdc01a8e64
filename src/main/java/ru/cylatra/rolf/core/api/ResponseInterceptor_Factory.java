/*
 * Dagger factory that builds a ResponseInterceptor from the ChatUser its provider returns, making
 * one new instance per get().
 */
package ru.cylatra.rolf.core.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;

public final class ResponseInterceptor_Factory implements Factory<ResponseInterceptor> {
  private final Provider<ChatUser> userProvider;

  public ResponseInterceptor_Factory(Provider<ChatUser> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public ResponseInterceptor get() {
    return newInstance(userProvider.get());
  }

  public static ResponseInterceptor_Factory create(Provider<ChatUser> userProvider) {
    return new ResponseInterceptor_Factory(userProvider);
  }

  /**
   * Constructs the interceptor directly from a ChatUser already in hand.
   */
  public static ResponseInterceptor newInstance(ChatUser user) {
    return new ResponseInterceptor(user);
  }
}
