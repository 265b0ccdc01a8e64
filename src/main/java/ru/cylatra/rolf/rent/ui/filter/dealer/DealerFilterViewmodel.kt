/*
 * Declares the state and commands of a dealer filter screen: observable tab, loading, failure,
 * location and search values next to a shared list of dealers with distances, plus calls that
 * change permission, search text, dealer selection and the filter itself.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Dealer

interface DealerFilterViewmodel {

    val selectedTab: StateFlow<Int>
    val loading: LiveData<Boolean>
    val failure: LiveData<Event<Failure>>

    val hasLocationPermission: StateFlow<Boolean>
    val myLocation: Flow<Location>
    val selectedCount: StateFlow<Int>

    /**
     * Null is allowed here, matching the nullable argument of applyDealerSearch.
     */
    val search: StateFlow<String?>

    val dealers: SharedFlow<List<RentDealerDistance>>

    fun requestMyLocation()
    fun submitLocationPermission(hasPermissions: Boolean)

    fun applyDealerSearch(filter: String?)

    fun selectDealer(dealer: Dealer)

    fun updateDealerFilter()
    fun applyDealerFilter()
    fun clearDealerFilter()

    fun selectTab(postion: Int)
}
