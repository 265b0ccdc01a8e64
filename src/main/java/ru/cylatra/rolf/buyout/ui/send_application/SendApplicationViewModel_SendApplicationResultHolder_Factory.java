/*
 * Creates empty SendApplicationViewModel.SendApplicationResultHolder objects. create always
 * returns one shared factory object.
 */
package ru.cylatra.rolf.buyout.ui.send_application;

import dagger.internal.Factory;

public final class SendApplicationViewModel_SendApplicationResultHolder_Factory implements Factory<SendApplicationViewModel.SendApplicationResultHolder> {
  /**
   * Each get builds a new holder. If consumers must share one holder, that has to come from
   * scoping outside this class.
   */
  @Override
  public SendApplicationViewModel.SendApplicationResultHolder get() {
    return newInstance();
  }

  public static SendApplicationViewModel_SendApplicationResultHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendApplicationViewModel.SendApplicationResultHolder newInstance() {
    return new SendApplicationViewModel.SendApplicationResultHolder();
  }

  /**
   * INSTANCE is built on the first call to create, and every call returns it.
   */
  private static final class InstanceHolder {
    private static final SendApplicationViewModel_SendApplicationResultHolder_Factory INSTANCE = new SendApplicationViewModel_SendApplicationResultHolder_Factory();
  }
}
