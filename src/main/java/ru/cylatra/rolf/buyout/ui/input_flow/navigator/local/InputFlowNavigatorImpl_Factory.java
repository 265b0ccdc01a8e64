/*
 * Supplies InputFlowNavigatorImpl objects for Dagger: each get() builds a fresh instance through
 * newInstance(), while create() hands back one shared factory.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.navigator.local;

import dagger.internal.Factory;

public final class InputFlowNavigatorImpl_Factory implements Factory<InputFlowNavigatorImpl> {
  @Override
  public InputFlowNavigatorImpl get() {
    return newInstance();
  }

  public static InputFlowNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputFlowNavigatorImpl newInstance() {
    return new InputFlowNavigatorImpl();
  }

  /**
   * The holder class defers building the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InputFlowNavigatorImpl_Factory INSTANCE = new InputFlowNavigatorImpl_Factory();
  }
}
