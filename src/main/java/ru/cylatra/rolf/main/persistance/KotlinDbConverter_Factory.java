/*
 * A Dagger factory whose get creates a new KotlinDbConverter on each call, while create always
 * returns the one factory held in a lazily initialised holder class.
 */
package ru.cylatra.rolf.main.persistance;

import dagger.internal.Factory;

public final class KotlinDbConverter_Factory implements Factory<KotlinDbConverter> {
  @Override
  public KotlinDbConverter get() {
    return newInstance();
  }

  public static KotlinDbConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinDbConverter newInstance() {
    return new KotlinDbConverter();
  }

  private static final class InstanceHolder {
    private static final KotlinDbConverter_Factory INSTANCE = new KotlinDbConverter_Factory();
  }
}
