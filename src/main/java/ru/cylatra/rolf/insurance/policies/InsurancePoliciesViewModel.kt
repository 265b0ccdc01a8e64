/*
 * Loads insurance policies, sorts them, splits them into four category streams and exposes the
 * policies of whichever category is selected. One shared, replaying policy flow feeds four eagerly
 * started state flows. `selectedPolicies` switches to one of them whenever `selectCategory`
 * changes the selected category, and `categories` rebuilds the tab list so only the selected entry
 * is flagged. The starting category comes from saved state and falls back to Osago.
 */
package ru.cylatra.rolf.insurance.policies

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy
import ru.cylatra.rolf.main.api.responses.data.InsuranceType
import ru.cylatra.rolf.main.domain.repositories.GetInsurancePolicies

class InsurancePoliciesViewModel @Inject constructor(
    private val getInsurancePolicies: GetInsurancePolicies,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Holds an initial Event, so the first load runs as soon as the eagerly started `policies`
     * flow collects it.
     */
    private val updateEvent = MutableStateFlow(Event(Unit))

    private val insuranceCategoryArg =
        savedStateHandle.get<InsurancePolicyCategory>("argument-insurance-policy-category")

    /**
     * `transformLatest` cancels a running load if a new event arrives. Each Resource is handled
     * before filtering. Loading without data and any other state are dropped, so subscribers keep
     * the last good list, while Loading with cached data passes through.
     */
    private val policies = updateEvent
        .transformLatest { emitAll(getInsurancePolicies(Unit)) }
        .onEach { it.handle() }
        .filter { it is Resource.Success || it is Resource.Loading && it.data != null }
        .map {
            // Null data becomes an empty list. Sorting uses the natural order of InsurancePolicy.
            it.data.orEmpty().sorted()
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Starts at null, so "not loaded yet" stays distinct from "loaded but no Osago policies".
     */
    private val osagoPolicies = policies
        .map {
            it.filter { insurancePolicy ->
                InsuranceType.from(insurancePolicy) is InsuranceType.Osago
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Road-help policies gather four insurance types: MapRAT, MIR, MapHelpOnRoad and ServicesCard.
     */
    private val helpOnRoad = policies
        .map {
            it.filter { insurancePolicy ->
                when (InsuranceType.from(insurancePolicy)) {
                    is InsuranceType.MapRAT,
                    is InsuranceType.MIR,
                    is InsuranceType.MapHelpOnRoad,
                    is InsuranceType.ServicesCard,
                    -> true
                    else -> false
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val tiresAndWheels = policies
        .map {
            it.filter { insurancePolicy ->
                InsuranceType.from(insurancePolicy) is InsuranceType.TiresWheels
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val kaskoPolicies = policies
        .map {
            it.filter { insurancePolicy ->
                when (InsuranceType.from(insurancePolicy)) {
                    is InsuranceType.Kasko,
                    is InsuranceType.KaskoCredit,
                    is InsuranceType.MiniKasko,
                    -> true
                    else -> false
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The Boolean passed in the argument is kept as given. Only the type of the value decides
     * which policies are shown.
     */
    private val mSelectedCategory = MutableStateFlow(
        insuranceCategoryArg ?: InsurancePolicyCategory.Osago(true)
    )
    val selectedCategory = mSelectedCategory.asStateFlow()

    /**
     * Each entry is rebuilt with its flag set only when its type matches the selection. For
     * example, selecting Kasko yields Osago(false), Kasko(true), HelpOnRoad(false),
     * TiresAndWheels(false).
     */
    val categories = selectedCategory.map { category ->
        InsurancePolicyCategory.list().map {
            when (it) {
                is InsurancePolicyCategory.Osago -> InsurancePolicyCategory.Osago(category is InsurancePolicyCategory.Osago)
                is InsurancePolicyCategory.Kasko -> InsurancePolicyCategory.Kasko(category is InsurancePolicyCategory.Kasko)
                is InsurancePolicyCategory.HelpOnRoad -> InsurancePolicyCategory.HelpOnRoad(
                    category is InsurancePolicyCategory.HelpOnRoad
                )

                is InsurancePolicyCategory.TiresAndWheels -> InsurancePolicyCategory.TiresAndWheels(
                    category is InsurancePolicyCategory.TiresAndWheels
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), InsurancePolicyCategory.list())

    /**
     * Switching category cancels collection of the previous category stream. The result is null
     * until the chosen stream has received its first list.
     */
    val selectedPolicies = selectedCategory.transformLatest { category ->
        when (category) {
            is InsurancePolicyCategory.Osago -> emitAll(osagoPolicies)
            is InsurancePolicyCategory.Kasko -> emitAll(kaskoPolicies)
            is InsurancePolicyCategory.HelpOnRoad -> emitAll(helpOnRoad)
            is InsurancePolicyCategory.TiresAndWheels -> emitAll(tiresAndWheels)
            else -> emit(emptyList())
        }
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Replacing the value re-triggers `categories` and `selectedPolicies`. Setting an equal
     * category leaves both unchanged.
     */
    fun selectCategory(category: InsurancePolicyCategory) {
        mSelectedCategory.value = category
    }
}
