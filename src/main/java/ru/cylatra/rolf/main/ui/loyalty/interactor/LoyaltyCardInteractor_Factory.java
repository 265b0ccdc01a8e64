/*
 * Creates LoyaltyCardInteractor objects for Dagger. Each get() takes a LoyaltyCardRemoteRepository
 * from the stored provider and passes it to the constructor.
 */
package ru.cylatra.rolf.main.ui.loyalty.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.ui.loyalty.repository.LoyaltyCardRemoteRepository;

public final class LoyaltyCardInteractor_Factory implements Factory<LoyaltyCardInteractor> {
  private final Provider<LoyaltyCardRemoteRepository> loyaltyCardRemoteRepositoryProvider;

  public LoyaltyCardInteractor_Factory(
      Provider<LoyaltyCardRemoteRepository> loyaltyCardRemoteRepositoryProvider) {
    this.loyaltyCardRemoteRepositoryProvider = loyaltyCardRemoteRepositoryProvider;
  }

  @Override
  public LoyaltyCardInteractor get() {
    // Every call builds a new interactor, so any sharing has to come from the scope applied where
    // this factory is used.
    return newInstance(loyaltyCardRemoteRepositoryProvider.get());
  }

  public static LoyaltyCardInteractor_Factory create(
      Provider<LoyaltyCardRemoteRepository> loyaltyCardRemoteRepositoryProvider) {
    return new LoyaltyCardInteractor_Factory(loyaltyCardRemoteRepositoryProvider);
  }

  /**
   * Lets a caller build the interactor directly with a repository it already holds, without going
   * through providers.
   */
  public static LoyaltyCardInteractor newInstance(
      LoyaltyCardRemoteRepository loyaltyCardRemoteRepository) {
    return new LoyaltyCardInteractor(loyaltyCardRemoteRepository);
  }
}
