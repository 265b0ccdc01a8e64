/*
 * Builds SlotInfoConverter objects, which take no dependencies, so one shared factory object can
 * serve every caller of create.
 */
package ru.cylatra.rolf.fastservice.model.converters;

import dagger.internal.Factory;

public final class SlotInfoConverter_Factory implements Factory<SlotInfoConverter> {
  @Override
  public SlotInfoConverter get() {
    return newInstance();
  }

  public static SlotInfoConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlotInfoConverter newInstance() {
    return new SlotInfoConverter();
  }

  /**
   * The holder class is loaded only on first use of create, so Java's class-initialization rules
   * create the single factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SlotInfoConverter_Factory INSTANCE = new SlotInfoConverter_Factory();
  }
}
