/*
 * Dagger factory for GetDesiredTimeSlots, which takes no dependencies.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

public final class GetDesiredTimeSlots_Factory implements Factory<GetDesiredTimeSlots> {
  @Override
  public GetDesiredTimeSlots get() {
    return newInstance();
  }

  public static GetDesiredTimeSlots_Factory create() {
    // The factory holds no state, so one shared instance is kept in a holder class that the JVM
    // initialises on first use; get still builds a new use case each time.
    return InstanceHolder.INSTANCE;
  }

  public static GetDesiredTimeSlots newInstance() {
    return new GetDesiredTimeSlots();
  }

  private static final class InstanceHolder {
    private static final GetDesiredTimeSlots_Factory INSTANCE = new GetDesiredTimeSlots_Factory();
  }
}
