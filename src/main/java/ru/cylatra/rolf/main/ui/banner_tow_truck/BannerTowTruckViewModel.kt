/*
 * Loads the profile's cars into one state flow that starts empty, either unfiltered or filtered by
 * which free evacuation fields are set. It also looks up the program-rules link for a tow truck
 * card type and emits it as a one-off event. Each loader launches its own coroutine that
 * overwrites the same state on every emission.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.help_on_road.tech_card.repo.ProgramCondition
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.model.Car

class BannerTowTruckViewModel @Inject constructor(
    private val getProfileCars: GetProfileCars,
    private val getApplicationDocuments: GetApplicationDocuments,
) : BaseViewModel() {

    private val mProfileCarsRes = MutableStateFlow<List<Car>>(emptyList())
    val profileCarsRes = mProfileCarsRes.asStateFlow()

    /**
     * No replay is set, so a link emitted while nothing collects is dropped; null means no
     * document matched.
     */
    private val mShowProgramCondition = MutableSharedFlow<String?>()
    val showProgramCondition = mShowProgramCondition.asSharedFlow()

    fun getProfileCarsByType(type: TowTruckCardType) {
        launch {
            // mapNotNull skips emissions without data, so the previous list stays instead of being
            // cleared.
            getProfileCars(Unit).mapNotNull { it.data }
                .map { cars ->
                    cars.filter { car ->
                        when (type) {
                            // A car passes only if the field for the chosen type is non-null, so
                            // with TECH a car with only freeEvacuation set is dropped.
                            TowTruckCardType.EVA -> {
                                car.freeEvacuation != null
                            }

                            TowTruckCardType.TECH -> {

                                car.freeTechEvacuations != null
                            }

                            TowTruckCardType.OPTI -> {
                                car.freeOptiEvacuations != null
                            }

                            TowTruckCardType.ULT -> {
                                car.freeUltEvacuations != null
                            }
                        }
                    }
                }
                .collect {
                    mProfileCarsRes.value = it
                }
        }
    }

    fun getProfileCars() {
        launch {
            // The no-argument member does not match, so this calls the injected use case; null
            // data empties the list.
            getProfileCars(Unit).collect {
                mProfileCarsRes.value = it.data ?: listOf()
            }
        }
    }

    fun getProfileCarsHaveAnyTowTruck() {
        launch {
            getProfileCars(Unit).mapNotNull { it.data }
                .map { cars ->
                    cars.filter { car ->
                        car.freeEvacuation != null || car.freeTechEvacuations != null ||
                            car.freeOptiEvacuations != null || car.freeUltEvacuations != null
                    }
                }.collect {
                    mProfileCarsRes.value = it
                }
        }
    }

    fun processGetProgramRules(type: TowTruckCardType) {
        launch {
            val code = when (type) {
                TowTruckCardType.EVA -> ProgramCondition.ROLF_NEAR_EVA.requestField
                TowTruckCardType.TECH -> ProgramCondition.ROLF_NEAR_TECH.requestField
                TowTruckCardType.OPTI -> ProgramCondition.ROLF_NEAR_OPTI.requestField
                TowTruckCardType.ULT -> ProgramCondition.ROLF_NEAR_ULT.requestField
            }
            getApplicationDocuments.run(Unit).collect {
                // handle runs on every emission, including ones without data.
                handle(it)
                // Only the first document whose code matches is used.
                val link = it.data?.firstOrNull { it.code == code }?.link
                mShowProgramCondition.emit(link)
            }
        }
    }
}
