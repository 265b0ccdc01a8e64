/*
 * Supplies SendChatMessage instances to Dagger, assembling each one from a ChatApi, a ChatUser, an
 * Android Context and a ChatMessageResponseConverter. get() asks all four providers for a value on
 * every call and passes them to the constructor in a fixed order, so the use case itself never
 * sees the providers. create() wraps the providers in a new factory, and newInstance() skips them
 * for callers that already hold the four dependencies.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.main.api.ChatApi;
import ru.cylatra.rolf.main.model.converter.chatMessage.ChatMessageResponseConverter;

public final class SendChatMessage_Factory implements Factory<SendChatMessage> {
  private final Provider<ChatApi> apiProvider;

  private final Provider<ChatUser> userProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChatMessageResponseConverter> converterProvider;

  public SendChatMessage_Factory(Provider<ChatApi> apiProvider, Provider<ChatUser> userProvider,
      Provider<Context> contextProvider, Provider<ChatMessageResponseConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public SendChatMessage get() {
    // The order must stay api, user, context, converter to match the SendChatMessage constructor;
    // swapping the two same-shaped calls would not compile only if their types differ.
    return newInstance(apiProvider.get(), userProvider.get(), contextProvider.get(), converterProvider.get());
  }

  public static SendChatMessage_Factory create(Provider<ChatApi> apiProvider,
      Provider<ChatUser> userProvider, Provider<Context> contextProvider,
      Provider<ChatMessageResponseConverter> converterProvider) {
    return new SendChatMessage_Factory(apiProvider, userProvider, contextProvider, converterProvider);
  }

  public static SendChatMessage newInstance(ChatApi api, ChatUser user, Context context,
      ChatMessageResponseConverter converter) {
    return new SendChatMessage(api, user, context, converter);
  }
}
