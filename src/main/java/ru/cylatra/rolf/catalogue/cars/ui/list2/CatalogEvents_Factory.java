/*
 * Supplies CatalogEvents objects for injection: one shared factory, reached through create, builds
 * a new CatalogEvents with the no-argument constructor on every get.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2;

import dagger.internal.Factory;

public final class CatalogEvents_Factory implements Factory<CatalogEvents> {
  @Override
  public CatalogEvents get() {
    return newInstance();
  }

  public static CatalogEvents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogEvents newInstance() {
    return new CatalogEvents();
  }

  private static final class InstanceHolder {
    private static final CatalogEvents_Factory INSTANCE = new CatalogEvents_Factory();
  }
}
