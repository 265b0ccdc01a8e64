/*
 * Creates empty SingleSelectViewModel.SingleSelectResultHolder objects through one shared factory
 * object.
 */
package ru.cylatra.rolf.buyout.ui.single_select;

import dagger.internal.Factory;

public final class SingleSelectViewModel_SingleSelectResultHolder_Factory implements Factory<SingleSelectViewModel.SingleSelectResultHolder> {
  @Override
  public SingleSelectViewModel.SingleSelectResultHolder get() {
    return newInstance();
  }

  public static SingleSelectViewModel_SingleSelectResultHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleSelectViewModel.SingleSelectResultHolder newInstance() {
    return new SingleSelectViewModel.SingleSelectResultHolder();
  }

  /**
   * INSTANCE is built on the first call to create and is returned by every later call.
   */
  private static final class InstanceHolder {
    private static final SingleSelectViewModel_SingleSelectResultHolder_Factory INSTANCE = new SingleSelectViewModel_SingleSelectResultHolder_Factory();
  }
}
