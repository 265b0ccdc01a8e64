/*
 * Dagger binding that supplies PrepayRepositoryImpl wherever PrepayRepository is injected, so the
 * binding method needs no body.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.di

import dagger.Binds
import dagger.Module

import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.repository.PrepayRepository
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.repository.PrepayRepositoryImpl

@Module
internal interface PrepayModule {

    @Binds
    fun bindPrepayRepository(prepayRepositoryImpl: PrepayRepositoryImpl): PrepayRepository
}
