/*
 * Dagger module that maps the two mediator interfaces to their implementations, so code injecting
 * an interface receives the matching implementation class.
 */
package ru.cylatra.rolf.tow_truck.mediator.di

import dagger.Binds
import dagger.Module
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediator
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediatorImpl
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediatorImpl

@Module
abstract class TowTruckModule {

    /**
     * No body is needed because Dagger builds the binding from the parameter and return types
     * alone.
     */
    @Binds
    abstract fun bindTowTruckMediator(towTruckMediatorImpl: TowTruckMediatorImpl): TowTruckMediator

    @Binds
    abstract fun bindFromServiceMediator(
        fromServiceMediatorImpl: FromServiceMediatorImpl
    ): FromServiceMediator

}
