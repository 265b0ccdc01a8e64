/*
 * Loads every insurance policy, keeps those that ended before today, splits them into four groups
 * by insurance type, and exposes the group for the selected category tab. The initial updateEvent
 * value starts the repository call, and every resource is first passed to handle. Only successes
 * and loading results that carry data reach the list stage. The sorted, filtered list is shared
 * with a replay of one to the four group StateFlows. selectedCategory drives both the marked tab
 * list and which group selectedPolicies forwards.
 */
package ru.cylatra.rolf.insurance.policies_archive

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.DateTimeComparator
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.insurance.policies.InsurancePolicyCategory
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy
import ru.cylatra.rolf.main.api.responses.data.InsuranceType
import ru.cylatra.rolf.main.domain.repositories.GetInsurancePoliciesAll

/**
 * The policy pipeline and the four group flows start eagerly in viewModelScope, so fetching begins
 * at construction, before any screen collects. categories and selectedPolicies run only while
 * collected, and their upstream stops as soon as the last collector leaves.
 */
class InsurancePoliciesArchiveViewModel @Inject constructor(
    private val getAllInsurancePolicies: GetInsurancePoliciesAll,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Null when the saved state has no value under this key, in which case selectedCategory falls
     * back to Osago(true).
     */
    private val insuranceCategoryArg =
        savedStateHandle.get<InsurancePolicyCategory>("argument-insurance-policy-category")

    /**
     * The initial Event is what makes flatMapLatest call the repository once at construction.
     * flatMapLatest cancels a still-running fetch when a newer value arrives.
     */
    private val updateEvent = MutableStateFlow<Event<Unit>>(Event(Unit))

    /**
     * Broadcasts sorted insurance policies that have already expired.
     */
    private val policies: SharedFlow<List<InsurancePolicy>> = updateEvent
        .flatMapLatest { getAllInsurancePolicies(Unit) }
        .onEach { handle(it) }
        .filter { res -> res is Resource.Success || (res is Resource.Loading && res.data != null) }
        .map { resource -> resource.data ?: emptyList() }
        .map { list ->
            list
                .sorted()
                // keeps only policies whose end date is before today
                .filter { policy ->
                    policy.policyEndDateTimeStamp
                    // The date-only comparator ignores the time of day, and the timestamp is
                    // converted from seconds to milliseconds. A policy ending later today compares
                    // as 0 and is excluded, while one that ended yesterday compares above 0 and is
                    // kept.
                    DateTimeComparator.getDateOnlyInstance().compare(
                        Date(System.currentTimeMillis()),
                        Date(policy.policyEndDateTimeStamp * 1000)
                    ) > 0
                }
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Broadcasts group of help on road policies.
     */
    private val helpOnRoad = policies
        .map { list ->
            list.filter { policy ->
                when (InsuranceType.from(policy)) {
                    is InsuranceType.MapRAT,
                    is InsuranceType.MIR,
                    is InsuranceType.MapHelpOnRoad,
                    is InsuranceType.ServicesCard -> true
                    else -> false
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Broadcasts group of tires and wheels policies.
     */
    private val tiresAndWheels = policies
        .map { list ->
            list.filter { policy ->
                when (InsuranceType.from(policy)) {
                    is InsuranceType.TiresWheels -> true
                    else -> false
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Broadcasts group of osago policies.
     */
    private val osagoPolicies = policies
        .map { list ->
            list.filter { policy ->
                when (InsuranceType.from(policy)) {
                    is InsuranceType.Osago -> true
                    else -> false
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Broadcasts group of kasko policies.
     */
    private val kaskoPolicies = policies
        .map { list ->
            list.filter { policy ->
                when (InsuranceType.from(policy)) {
                    is InsuranceType.Kasko,
                    is InsuranceType.MiniKasko,
                    is InsuranceType.KaskoCredit -> true
                    else -> false
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Current selected insurance category.
     */
    private val selectedCategory = MutableStateFlow(
        insuranceCategoryArg ?: InsurancePolicyCategory.Osago(true)
    )

    /**
     * Current list of possible categories with the selected one marked.
     */
    val categories = selectedCategory
        .map { currentCategory ->
            InsurancePolicyCategory.list().map { category ->
                when (category) {
                    is InsurancePolicyCategory.Osago -> {
                        // Each tab is rebuilt with its flag set only when the selected category
                        // has the same subtype. Because the check is by type rather than instance,
                        // selecting Osago(false) still marks the Osago tab.
                        InsurancePolicyCategory.Osago(currentCategory is InsurancePolicyCategory.Osago)
                    }

                    is InsurancePolicyCategory.Kasko -> {
                        InsurancePolicyCategory.Kasko(currentCategory is InsurancePolicyCategory.Kasko)
                    }

                    is InsurancePolicyCategory.HelpOnRoad -> {
                        InsurancePolicyCategory.HelpOnRoad(currentCategory is InsurancePolicyCategory.HelpOnRoad)
                    }

                    is InsurancePolicyCategory.TiresAndWheels -> {
                        // The when has no else branch, so it must cover every subtype that
                        // InsurancePolicyCategory.list() can return.
                        InsurancePolicyCategory.TiresAndWheels(currentCategory is InsurancePolicyCategory.TiresAndWheels)
                    }
                }
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            InsurancePolicyCategory.list()
        )

    /**
     * List of policies based on current policy category (selected tab).
     */
    val selectedPolicies: StateFlow<List<InsurancePolicy>?> = selectedCategory
        .transformLatest { category ->
            when (category) {
                is InsurancePolicyCategory.HelpOnRoad -> emitAll(helpOnRoad)
                is InsurancePolicyCategory.Kasko -> emitAll(kaskoPolicies)
                is InsurancePolicyCategory.Osago -> emitAll(osagoPolicies)
                is InsurancePolicyCategory.TiresAndWheels -> emitAll(tiresAndWheels)
                else -> emit(emptyList())
            }
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Sets the current selected category (tab).
     */
    fun selectCategory(category: InsurancePolicyCategory) {
        // Setting an equal value does not emit, because StateFlow drops repeats. Otherwise
        // transformLatest cancels collection of the previous group and emits the new group's
        // current value. That value is null if the policies have not loaded yet.
        // distinctUntilChanged then drops the emission when both groups hold equal lists.
        selectedCategory.value = category
    }

}
