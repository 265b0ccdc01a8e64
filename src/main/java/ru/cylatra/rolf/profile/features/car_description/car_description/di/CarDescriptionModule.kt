/*
 * Dagger module that binds FromMainPageMediatorImpl as the implementation injected wherever
 * FromMainPageMediator is requested.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description.di

import dagger.Binds
import dagger.Module
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediator
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediatorImpl

@Module
internal abstract class CarDescriptionModule {

    /**
     * Binds needs no body; Dagger builds the argument through its Inject constructor.
     */
    @Binds
    abstract fun bindFromMainPageMediator(
        fromMainPageMediatorImpl: FromMainPageMediatorImpl
    ): FromMainPageMediator

}
