/*
 * Tells Dagger which implementation to supply when the card or levels loyalty repository interface
 * is injected. Because both bindings are @Singleton, each interface resolves to one shared
 * instance within the component that installs this module.
 */
package ru.cylatra.rolf.main.ui.loyalty.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.cylatra.rolf.main.ui.loyalty.repository.LoyaltyCardRemoteRepository
import ru.cylatra.rolf.main.ui.loyalty.repository.LoyaltyCardRemoteRepositoryImpl
import ru.cylatra.rolf.main.ui.loyalty.repository.LoyaltyLevelsRemoteRepository
import ru.cylatra.rolf.main.ui.loyalty.repository.LoyaltyLevelsRemoteRepositoryImpl

@Module
abstract class LoyaltyModule {

    @Singleton
    @Binds
    abstract fun bindLoyaltyCardRemoteRepository(
            loyaltyCardRemoteRepository: LoyaltyCardRemoteRepositoryImpl
    ): LoyaltyCardRemoteRepository

    @Singleton
    @Binds
    abstract fun bindLoyaltyLevelsRemoteRepository(
            loyaltyLevelsRemoteRepository: LoyaltyLevelsRemoteRepositoryImpl
    ): LoyaltyLevelsRemoteRepository

}
