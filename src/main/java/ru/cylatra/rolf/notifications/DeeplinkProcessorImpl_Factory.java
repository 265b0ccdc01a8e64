/*
 * Supplies DeeplinkProcessorImpl objects, each get() building a new one with the no-argument
 * constructor.
 */
package ru.cylatra.rolf.notifications;

import dagger.internal.Factory;

public final class DeeplinkProcessorImpl_Factory implements Factory<DeeplinkProcessorImpl> {
  @Override
  public DeeplinkProcessorImpl get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so every call returns the same shared factory object.
   */
  public static DeeplinkProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkProcessorImpl newInstance() {
    return new DeeplinkProcessorImpl();
  }

  /**
   * The nested holder lets the JVM create INSTANCE lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DeeplinkProcessorImpl_Factory INSTANCE = new DeeplinkProcessorImpl_Factory();
  }
}
