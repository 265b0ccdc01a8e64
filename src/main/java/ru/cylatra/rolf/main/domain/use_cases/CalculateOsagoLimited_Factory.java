/*
 * Dagger Factory for CalculateOsagoLimited that holds one provider for each constructor
 * dependency: the quote api, DateUtils, the current ChatUser and the params DAO. get() takes one
 * value from each provider and passes them to newInstance, which calls the injected constructor.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.OsagoApi;
import ru.cylatra.rolf.main.persistance.OsagoParamsDao;

public final class CalculateOsagoLimited_Factory implements Factory<CalculateOsagoLimited> {
  private final Provider<OsagoApi> apiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ChatUser> userProvider;

  private final Provider<OsagoParamsDao> daoProvider;

  public CalculateOsagoLimited_Factory(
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
  public CalculateOsagoLimited get() {
    // The providers are read again on each get(), in constructor order. The ChatUser returned at
    // that moment stays fixed for the life of the use case that is built, so its user id is the
    // one used in every saved key.
    return newInstance(
        apiProvider.get(), dateUtilsProvider.get(), userProvider.get(), daoProvider.get());
  }

  public static CalculateOsagoLimited_Factory create(
      Provider<OsagoApi> apiProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<ChatUser> userProvider,
      Provider<OsagoParamsDao> daoProvider) {
    return new CalculateOsagoLimited_Factory(
        apiProvider, dateUtilsProvider, userProvider, daoProvider);
  }

  /**
   * Lets callers build the use case from ready values without going through providers.
   */
  public static CalculateOsagoLimited newInstance(
      OsagoApi api, DateUtils dateUtils, ChatUser user, OsagoParamsDao osagoParamsDao) {
    return new CalculateOsagoLimited(api, dateUtils, user, osagoParamsDao);
  }
}
