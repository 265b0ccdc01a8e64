/*
 * Creates LoyaltyLevelsInteractor objects for Dagger. Each get() takes a
 * LoyaltyLevelsRemoteRepository from the stored provider and hands it to the constructor.
 */
package ru.cylatra.rolf.main.ui.loyalty.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.ui.loyalty.repository.LoyaltyLevelsRemoteRepository;

public final class LoyaltyLevelsInteractor_Factory implements Factory<LoyaltyLevelsInteractor> {
  private final Provider<LoyaltyLevelsRemoteRepository> loyaltyLevelsRemoteRepositoryProvider;

  public LoyaltyLevelsInteractor_Factory(
      Provider<LoyaltyLevelsRemoteRepository> loyaltyLevelsRemoteRepositoryProvider) {
    this.loyaltyLevelsRemoteRepositoryProvider = loyaltyLevelsRemoteRepositoryProvider;
  }

  @Override
  public LoyaltyLevelsInteractor get() {
    // Every call builds a new interactor, and whether the repository is shared between them
    // depends on that repository's own binding.
    return newInstance(loyaltyLevelsRemoteRepositoryProvider.get());
  }

  public static LoyaltyLevelsInteractor_Factory create(
      Provider<LoyaltyLevelsRemoteRepository> loyaltyLevelsRemoteRepositoryProvider) {
    return new LoyaltyLevelsInteractor_Factory(loyaltyLevelsRemoteRepositoryProvider);
  }

  /**
   * Lets a caller construct the interactor directly from a repository it already has, without
   * using the provider.
   */
  public static LoyaltyLevelsInteractor newInstance(
      LoyaltyLevelsRemoteRepository loyaltyLevelsRemoteRepository) {
    return new LoyaltyLevelsInteractor(loyaltyLevelsRemoteRepository);
  }
}
