/*
 * Fills the two injected fields of a PushNotificationMessagingService: a
 * DebugPushHistoryRepository and a ChatRefreshEvent. Both come from providers passed to the
 * constructor, and create is a static shortcut to that constructor. injectMembers calls get() on
 * each provider in turn and routes the results through the static inject methods. Those methods
 * write the service's fields directly, so both fields must be visible from this package.
 */
package ru.cylatra.rolf.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.ChatRefreshEvent;
import ru.cylatra.rolf.debug_menu.DebugPushHistoryRepository;

public final class PushNotificationMessagingService_MembersInjector implements MembersInjector<PushNotificationMessagingService> {
  private final Provider<DebugPushHistoryRepository> debugPushHistoryRepositoryProvider;

  private final Provider<ChatRefreshEvent> chatRefreshEventProvider;

  public PushNotificationMessagingService_MembersInjector(
      Provider<DebugPushHistoryRepository> debugPushHistoryRepositoryProvider,
      Provider<ChatRefreshEvent> chatRefreshEventProvider) {
    this.debugPushHistoryRepositoryProvider = debugPushHistoryRepositoryProvider;
    this.chatRefreshEventProvider = chatRefreshEventProvider;
  }

  public static MembersInjector<PushNotificationMessagingService> create(
      Provider<DebugPushHistoryRepository> debugPushHistoryRepositoryProvider,
      Provider<ChatRefreshEvent> chatRefreshEventProvider) {
    return new PushNotificationMessagingService_MembersInjector(debugPushHistoryRepositoryProvider, chatRefreshEventProvider);
  }

  @Override
  public void injectMembers(PushNotificationMessagingService instance) {
    // The repository is set before the chat event. Whether get() returns a new or a shared object
    // is up to each provider.
    injectDebugPushHistoryRepository(instance, debugPushHistoryRepositoryProvider.get());
    injectChatRefreshEvent(instance, chatRefreshEventProvider.get());
  }

  /**
   * Static so a caller can set just this field; no null check is made on the value.
   */
  public static void injectDebugPushHistoryRepository(PushNotificationMessagingService instance,
      DebugPushHistoryRepository debugPushHistoryRepository) {
    instance.debugPushHistoryRepository = debugPushHistoryRepository;
  }

  /**
   * Static so a caller can set just this field; the value is assigned as given, with no check.
   */
  public static void injectChatRefreshEvent(PushNotificationMessagingService instance,
      ChatRefreshEvent chatRefreshEvent) {
    instance.chatRefreshEvent = chatRefreshEvent;
  }
}
