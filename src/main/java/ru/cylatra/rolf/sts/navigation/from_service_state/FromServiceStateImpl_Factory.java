/*
 * Supplies FromServiceStateImpl objects via Dagger's Factory interface. Every get call yields a
 * new object, while create keeps handing out the same shared factory.
 */
package ru.cylatra.rolf.sts.navigation.from_service_state;

import dagger.internal.Factory;

public final class FromServiceStateImpl_Factory implements Factory<FromServiceStateImpl> {
  @Override
  public FromServiceStateImpl get() {
    return newInstance();
  }

  public static FromServiceStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FromServiceStateImpl newInstance() {
    return new FromServiceStateImpl();
  }

  private static final class InstanceHolder {
    /**
     * The single stateless factory is built once, when this holder class is first touched.
     */
    private static final FromServiceStateImpl_Factory INSTANCE = new FromServiceStateImpl_Factory();
  }
}
