/*
 * Builds CatalogCarsSource objects from six injected values: the MainApiV3 client, the
 * CatalogueCarDao, a CarSortingType, a CarType, a CatalogueCarFilter and a callback taking a
 * String. The constructor, or create, stores one provider per value. Each get reads every provider
 * once, in field order, and hands the results to newInstance. newInstance forwards them unchanged
 * to the CatalogCarsSource constructor, and can also be called directly when the six values are
 * already at hand.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.paging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType;
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType;
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter;
import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.persistance.CatalogueCarDao;

public final class CatalogCarsSource_Factory implements Factory<CatalogCarsSource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<CatalogueCarDao> carDbProvider;

  private final Provider<CarSortingType> carSortingTypeProvider;

  private final Provider<CarType> carTypeProvider;

  private final Provider<CatalogueCarFilter> filterProvider;

  /**
   * The callback accepts any String and returns kotlin Unit, which is how a Kotlin (String) ->
   * Unit function appears on the Java side.
   */
  private final Provider<Function1<? super String, Unit>> getActionProvider;

  public CatalogCarsSource_Factory(Provider<MainApiV3> apiProvider,
      Provider<CatalogueCarDao> carDbProvider, Provider<CarSortingType> carSortingTypeProvider,
      Provider<CarType> carTypeProvider, Provider<CatalogueCarFilter> filterProvider,
      Provider<Function1<? super String, Unit>> getActionProvider) {
    this.apiProvider = apiProvider;
    this.carDbProvider = carDbProvider;
    this.carSortingTypeProvider = carSortingTypeProvider;
    this.carTypeProvider = carTypeProvider;
    this.filterProvider = filterProvider;
    this.getActionProvider = getActionProvider;
  }

  @Override
  public CatalogCarsSource get() {
    // Each call builds a new source and reads every provider again, so the sorting type, car type
    // and filter are whatever the providers return at that moment.
    return newInstance(apiProvider.get(), carDbProvider.get(), carSortingTypeProvider.get(), carTypeProvider.get(), filterProvider.get(), getActionProvider.get());
  }

  public static CatalogCarsSource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<CatalogueCarDao> carDbProvider, Provider<CarSortingType> carSortingTypeProvider,
      Provider<CarType> carTypeProvider, Provider<CatalogueCarFilter> filterProvider,
      Provider<Function1<? super String, Unit>> getActionProvider) {
    return new CatalogCarsSource_Factory(apiProvider, carDbProvider, carSortingTypeProvider, carTypeProvider, filterProvider, getActionProvider);
  }

  public static CatalogCarsSource newInstance(MainApiV3 api, CatalogueCarDao carDb,
      CarSortingType carSortingType, CarType carType, CatalogueCarFilter filter,
      Function1<? super String, Unit> getAction) {
    return new CatalogCarsSource(api, carDb, carSortingType, carType, filter, getAction);
  }
}
