/*
 * Stateless Dagger factory whose get builds a new DialogRotateHelper each time; InstanceHolder
 * supplies one shared factory.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

public final class DialogRotateHelperFactory implements Factory {
  @Override
  public final Object get() {
    return new DialogRotateHelper();
  }

  public static final class InstanceHolder {
    public static final DialogRotateHelperFactory INSTANCE = new DialogRotateHelperFactory();
  }
}
