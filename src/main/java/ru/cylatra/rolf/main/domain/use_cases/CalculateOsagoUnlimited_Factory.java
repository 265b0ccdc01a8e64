/*
 * Dagger Factory for CalculateOsagoUnlimited with the same four providers as the limited factory:
 * the quote api, DateUtils, the current ChatUser and the params DAO. get() reads each provider
 * once and passes the values to newInstance, which calls the injected constructor.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.OsagoApi;
import ru.cylatra.rolf.main.persistance.OsagoParamsDao;

public final class CalculateOsagoUnlimited_Factory implements Factory<CalculateOsagoUnlimited> {
  private final Provider<OsagoApi> apiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ChatUser> userProvider;

  private final Provider<OsagoParamsDao> daoProvider;

  public CalculateOsagoUnlimited_Factory(
      Provider<OsagoApi> apiProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<ChatUser> userProvider,
      Provider<OsagoParamsDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.userProvider = userProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CalculateOsagoUnlimited get() {
    // Each get() makes a new use case and reads every provider again, in constructor order. The
    // ChatUser captured here supplies the user id for every entity that instance later saves.
    return newInstance(
        apiProvider.get(), dateUtilsProvider.get(), userProvider.get(), daoProvider.get());
  }

  public static CalculateOsagoUnlimited_Factory create(
      Provider<OsagoApi> apiProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<ChatUser> userProvider,
      Provider<OsagoParamsDao> daoProvider) {
    return new CalculateOsagoUnlimited_Factory(
        apiProvider, dateUtilsProvider, userProvider, daoProvider);
  }

  /**
   * Builds the use case directly from values the caller already has, without providers.
   */
  public static CalculateOsagoUnlimited newInstance(
      OsagoApi api, DateUtils dateUtils, ChatUser user, OsagoParamsDao osagoParamsDao) {
    return new CalculateOsagoUnlimited(api, dateUtils, user, osagoParamsDao);
  }
}
