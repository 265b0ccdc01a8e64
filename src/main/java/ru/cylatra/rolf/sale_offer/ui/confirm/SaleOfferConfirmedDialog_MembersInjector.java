/*
 * Supplies a SaleOfferConfirmedDialog with its ShowRatingProcess under Dagger's MembersInjector
 * contract. The constructor, or create, keeps one provider, and injectMembers asks it for a value
 * at each call. It then stores that value through the static setter, which callers may also use
 * directly.
 */
package ru.cylatra.rolf.sale_offer.ui.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.ShowRatingProcess;

public final class SaleOfferConfirmedDialog_MembersInjector implements MembersInjector<SaleOfferConfirmedDialog> {
  private final Provider<ShowRatingProcess> showRatingProcessProvider;

  public SaleOfferConfirmedDialog_MembersInjector(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    this.showRatingProcessProvider = showRatingProcessProvider;
  }

  public static MembersInjector<SaleOfferConfirmedDialog> create(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    return new SaleOfferConfirmedDialog_MembersInjector(showRatingProcessProvider);
  }

  @Override
  public void injectMembers(SaleOfferConfirmedDialog instance) {
    injectShowRatingProcess(instance, showRatingProcessProvider.get());
  }

  public static void injectShowRatingProcess(SaleOfferConfirmedDialog instance,
      ShowRatingProcess showRatingProcess) {
    // Plain assignment with no null check; whether dialogs share one instance depends on how the
    // provider is bound.
    instance.showRatingProcess = showRatingProcess;
  }
}
