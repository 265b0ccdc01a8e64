/*
 * Produces FromRecommendationsSubscriberStateImpl objects for Dagger. Each get builds a new
 * object, and one factory object is reused for all create calls.
 */
package ru.cylatra.rolf.sts.navigation.from_recomendations_subscriber_state;

import dagger.internal.Factory;

public final class FromRecommendationsSubscriberStateImpl_Factory implements Factory<FromRecommendationsSubscriberStateImpl> {
  @Override
  public FromRecommendationsSubscriberStateImpl get() {
    return newInstance();
  }

  public static FromRecommendationsSubscriberStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable without a factory when code needs an object directly. It takes no dependencies, so
   * nothing has to be resolved first.
   */
  public static FromRecommendationsSubscriberStateImpl newInstance() {
    return new FromRecommendationsSubscriberStateImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder lazily, on the first create call.
     */
    private static final FromRecommendationsSubscriberStateImpl_Factory INSTANCE = new FromRecommendationsSubscriberStateImpl_Factory();
  }
}
