/*
 * Dagger factory for GetServiceEntries, built on a Provider of MainApiV3; create wraps a provider,
 * and newInstance calls the constructor directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetServiceEntries_Factory implements Factory<GetServiceEntries> {
  private final Provider<MainApiV3> apiProvider;

  public GetServiceEntries_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call reads the provider once and returns a new GetServiceEntries holding that api.
   */
  @Override
  public GetServiceEntries get() {    return newInstance(
        apiProvider.get()      );
  }

  public static GetServiceEntries_Factory create(Provider<MainApiV3> apiProvider) {    return new GetServiceEntries_Factory(apiProvider);
  }

  /**
   * Proxies {@link GetServiceEntries#GetServiceEntries(MainApiV3)}.
   */
  public static GetServiceEntries newInstance(MainApiV3 api) {    return new GetServiceEntries(api);  }
}
