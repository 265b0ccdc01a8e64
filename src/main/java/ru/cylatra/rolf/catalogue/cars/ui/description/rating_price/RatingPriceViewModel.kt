/*
 * Holds the catalogue car shown on a rating and price screen, adds up the credit, trade-in and
 * insurance discounts the user switches on into one benefit sum, and exposes whether the user is
 * authorized. Call updateCar before the set*Benefit methods, because each of them reads its
 * discount from the current car.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description.rating_price

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository

class RatingPriceViewModel @Inject constructor(
    private val getAuthStateRepository: GetAuthStateRepository,
): BaseViewModel() {
    private val mCar: MutableStateFlow<CatalogueCar?> = MutableStateFlow(null)
    val car: StateFlow<CatalogueCar?> = mCar.asStateFlow()

    /**
     * Each benefit starts at 0 so the sum has a value before any toggle. A null, from switching on
     * with no car or no discount, is filtered out, so that source keeps its previous value in the
     * sum.
     */
    private val mCreditBenefit = MutableStateFlow<Int?>(0)
    private val mTradeinBenefit = MutableStateFlow<Int?>(0)
    private val mCascoBenefit = MutableStateFlow<Int?>(0)
    /**
     * Example: credit 50000, trade-in 0 and casco 20000 give 70000. Replay 1 hands the latest sum
     * to new collectors. Upstream stops 5 seconds after the last subscriber leaves.
     */
    val benefit: SharedFlow<Int> = combine(mCreditBenefit.filterNotNull(), mTradeinBenefit.filterNotNull(), mCascoBenefit.filterNotNull()
    ) { credit, tradein, casco ->

        credit + tradein + casco
    }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * The repository is called only when this flow is collected. Resources without data are
     * dropped, and false is shown until data arrives.
     */
    val isAuthorized: StateFlow<Boolean> = flow { emitAll(getAuthStateRepository(Any())) }
        .mapNotNull { resource: Resource<Boolean> -> resource.data }
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = false)

    fun updateCar(car: CatalogueCar?) {
        mCar.value = car
    }

    fun setCreditBenefit(isPlus: Boolean) {
        // Switching off always stores 0, whatever the car holds.
        mCreditBenefit.value = if (isPlus) mCar.value?.creditDiscount else 0
    }

    fun setTradeinBenefit(isPlus: Boolean) {
        mTradeinBenefit.value = if (isPlus) mCar.value?.tradeinDiscount else 0
    }

    fun setCascoBenefit(isPlus: Boolean) {
        mCascoBenefit.value = if (isPlus) mCar.value?.insuranceDiscount else 0
    }
}
