/*
 * Builds GetUnreadChatMessagesCount objects for Dagger from three providers: an AuthStorage, a
 * MainApi and a ChatUser. Each get() call asks every provider again, so whether instances are
 * shared between use cases depends on how those providers are scoped. create() wraps the providers
 * in a new factory, and newInstance() builds the use case directly from values the caller already
 * holds.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.api.MainApi;

public final class GetUnreadChatMessagesCount_Factory implements Factory<GetUnreadChatMessagesCount> {
  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<MainApi> apiProvider;

  private final Provider<ChatUser> userProvider;

  public GetUnreadChatMessagesCount_Factory(Provider<AuthStorage> authStorageProvider,
      Provider<MainApi> apiProvider, Provider<ChatUser> userProvider) {
    this.authStorageProvider = authStorageProvider;
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public GetUnreadChatMessagesCount get() {
    // The argument order must match the GetUnreadChatMessagesCount constructor: auth storage, then
    // API, then user.
    return newInstance(authStorageProvider.get(), apiProvider.get(), userProvider.get());
  }

  public static GetUnreadChatMessagesCount_Factory create(
      Provider<AuthStorage> authStorageProvider, Provider<MainApi> apiProvider,
      Provider<ChatUser> userProvider) {
    return new GetUnreadChatMessagesCount_Factory(authStorageProvider, apiProvider, userProvider);
  }

  public static GetUnreadChatMessagesCount newInstance(AuthStorage authStorage, MainApi api,
      ChatUser user) {
    return new GetUnreadChatMessagesCount(authStorage, api, user);
  }
}
