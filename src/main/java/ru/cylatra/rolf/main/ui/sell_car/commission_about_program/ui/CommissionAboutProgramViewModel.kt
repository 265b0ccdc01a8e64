/*
 * Holds the state for a commission program description screen. At creation it loads commission
 * rates and program types through two use cases and keeps them in state flows. It also keeps the
 * user's chosen program and city, and derives the matching tariffs by combining the rates with
 * both choices.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionProgramDisplayData
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionTariffData
import ru.cylatra.rolf.main.ui.sell_car.repo.GetCommissionRates
import ru.cylatra.rolf.main.ui.sell_car.repo.GetCommissionType

class CommissionAboutProgramViewModel @Inject constructor(
    private val getCommissionType: GetCommissionType,
    private val getCommissionRates: GetCommissionRates
) : BaseViewModel() {

    /**
     * Stays null until the rates arrive, and while null tariffData also emits null.
     */
    private val mCommissionRates: MutableStateFlow<List<CommissionTariffData>?> =
        MutableStateFlow(null)

    private val mProgram: MutableStateFlow<List<CommissionProgramDisplayData>?> =
        MutableStateFlow(null)
    val programData: StateFlow<List<CommissionProgramDisplayData>?> = mProgram.asStateFlow()

    /**
     * Compared against each tariff's cityId and starts at 0 before the user picks a city.
     */
    private val mSelectedCity: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedCity: StateFlow<Int> = mSelectedCity.asStateFlow()

    private val mSelectedProgram: MutableStateFlow<CommissionProgramDisplayData?> =
        MutableStateFlow(null)
    val selectedProgram: StateFlow<CommissionProgramDisplayData?> = mSelectedProgram.asStateFlow()


    // Tariffs of the selected program in the selected city
    val tariffData = combine(
        mCommissionRates, mSelectedProgram, mSelectedCity
    ) { rates, program, city ->
        rates?.filter {
            // With rates loaded but no program selected, every element fails and the result is an
            // empty list, the same as the initial value given to stateIn.
            it.cityId == city && program != null && it.programTypeId == program.programId
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        emptyList()
    )

    init {
        // The two loads run concurrently, so rates and programs may arrive in either order. Each
        // result is passed to handle, and the list is stored only in its success callback.
        launch {
            getCommissionRates.run(Unit).collect {
                handle(it, doOnSuccess = {
                    mCommissionRates.value = it.data
                })
            }
        }

        launch {
            getCommissionType.run(Unit).collect {
                handle(it, doOnSuccess = {
                    mProgram.value = it.data
                })
            }
        }
    }

    fun selectProgram(position: Int) {
        // The position indexes the loaded program list. Before programs load, the selection
        // becomes null, and a position outside the list makes get throw.
        mSelectedProgram.value = mProgram.value?.get(position)
    }

    fun selectCity(selectedCity: Int) {
        // Setting a new city re-runs the tariffData filter for the current program.
        mSelectedCity.value = selectedCity
    }
}
