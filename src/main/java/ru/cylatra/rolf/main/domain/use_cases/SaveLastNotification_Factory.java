/*
 * Supplies SaveLastNotification instances to Dagger. On every get() call it takes a ChatUser and a
 * LastAnonymNotificationDao from two providers and passes them to the constructor in that order.
 * create() wraps the providers in a factory, and newInstance() builds the use case directly from
 * dependencies the caller already holds.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.main.persistance.LastAnonymNotificationDao;

public final class SaveLastNotification_Factory implements Factory<SaveLastNotification> {
  private final Provider<ChatUser> userProvider;

  private final Provider<LastAnonymNotificationDao> daoProvider;

  public SaveLastNotification_Factory(Provider<ChatUser> userProvider,
      Provider<LastAnonymNotificationDao> daoProvider) {
    this.userProvider = userProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public SaveLastNotification get() {
    // The user is read from its provider here, so the instance built captures whichever ChatUser
    // the provider returns at this moment.
    return newInstance(userProvider.get(), daoProvider.get());
  }

  public static SaveLastNotification_Factory create(Provider<ChatUser> userProvider,
      Provider<LastAnonymNotificationDao> daoProvider) {
    return new SaveLastNotification_Factory(userProvider, daoProvider);
  }

  public static SaveLastNotification newInstance(ChatUser user, LastAnonymNotificationDao dao) {
    return new SaveLastNotification(user, dao);
  }
}
