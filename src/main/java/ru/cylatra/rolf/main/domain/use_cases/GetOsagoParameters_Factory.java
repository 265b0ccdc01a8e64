/*
 * Dagger factory that assembles GetOsagoParameters from three providers: the DAO, the ChatUser and
 * the entity converter. get resolves all three on each call, in the order dao, user, converter. It
 * then hands them to newInstance, which calls the constructor with the same argument order.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.main.model.converter.osago.OsagoParamsFromEntityConverter;
import ru.cylatra.rolf.main.persistance.OsagoParamsDao;

public final class GetOsagoParameters_Factory implements Factory<GetOsagoParameters> {
  private final Provider<OsagoParamsDao> daoProvider;

  private final Provider<ChatUser> userProvider;

  private final Provider<OsagoParamsFromEntityConverter> converterProvider;

  public GetOsagoParameters_Factory(
      Provider<OsagoParamsDao> daoProvider,
      Provider<ChatUser> userProvider,
      Provider<OsagoParamsFromEntityConverter> converterProvider) {
    this.daoProvider = daoProvider;
    this.userProvider = userProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public GetOsagoParameters get() {
    // The use case keeps the ChatUser object returned here for its whole life; only a new get asks
    // the user provider again.
    return newInstance(daoProvider.get(), userProvider.get(), converterProvider.get());
  }

  public static GetOsagoParameters_Factory create(
      Provider<OsagoParamsDao> daoProvider,
      Provider<ChatUser> userProvider,
      Provider<OsagoParamsFromEntityConverter> converterProvider) {
    return new GetOsagoParameters_Factory(daoProvider, userProvider, converterProvider);
  }

  public static GetOsagoParameters newInstance(
      OsagoParamsDao dao, ChatUser user, OsagoParamsFromEntityConverter converter) {
    return new GetOsagoParameters(dao, user, converter);
  }
}
