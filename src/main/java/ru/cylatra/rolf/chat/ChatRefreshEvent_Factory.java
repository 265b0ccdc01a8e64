/*
 * Supplies ChatRefreshEvent objects. The factory itself is one lazily created shared instance, but
 * each get() or newInstance() call builds a new event.
 */
package ru.cylatra.rolf.chat;

import dagger.internal.Factory;

public final class ChatRefreshEvent_Factory implements Factory<ChatRefreshEvent> {
  @Override
  public ChatRefreshEvent get() {
    return newInstance();
  }

  public static ChatRefreshEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatRefreshEvent newInstance() {
    return new ChatRefreshEvent();
  }

  private static final class InstanceHolder {
    private static final ChatRefreshEvent_Factory INSTANCE = new ChatRefreshEvent_Factory();
  }
}
