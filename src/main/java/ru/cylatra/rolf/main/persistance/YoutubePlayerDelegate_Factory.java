/*
 * Hands dagger YoutubePlayerDelegate objects: create() always returns the one shared factory built
 * lazily in InstanceHolder, while get() and newInstance() build a new delegate on every call.
 */
package ru.cylatra.rolf.main.persistance;

import dagger.internal.Factory;

public final class YoutubePlayerDelegate_Factory implements Factory<YoutubePlayerDelegate> {
  @Override
  public YoutubePlayerDelegate get() {
    return newInstance();
  }

  public static YoutubePlayerDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YoutubePlayerDelegate newInstance() {
    return new YoutubePlayerDelegate();
  }

  private static final class InstanceHolder {
    private static final YoutubePlayerDelegate_Factory INSTANCE = new YoutubePlayerDelegate_Factory();
  }
}
