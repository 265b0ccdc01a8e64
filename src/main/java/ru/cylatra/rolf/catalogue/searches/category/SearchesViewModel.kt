/*
 * Backs a screen of saved catalogue searches split into all, car and commercial categories. Every
 * list and the auth flag re-query their repository whenever update() puts a new Event into
 * updateEvent, and a newer event cancels any query still running. Each repository resource goes to
 * the base class's handle() before its data is unwrapped. The tab index picks which list's size is
 * exposed as the current count. Delete and subscribe run as one-off coroutines through launch.
 */
package ru.cylatra.rolf.catalogue.searches.category

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.catalogue.filter.Car
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.Lcv
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.domain.repositories.CatalogueCarFilterRepository
import ru.cylatra.rolf.main.domain.repositories.DeleteSearchRepository
import ru.cylatra.rolf.main.domain.repositories.SubscribeSearchNotificationsRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository

class SearchesViewModel @Inject constructor(
    private val catalogueCarFilterRepository: CatalogueCarFilterRepository,
    private val deleteSearchRepository: DeleteSearchRepository,
    private val subscribeSearchNotificationsRepository: SubscribeSearchNotificationsRepository,
    private val getAuthStateRepository: GetAuthStateRepository,
) : BaseViewModel() {

    /**
     * Wrapping a fresh Any() makes each new value differ from the previous one, so the StateFlow
     * emits it and every dependent flow reloads.
     */
    val updateEvent: MutableStateFlow<Event<Any>> = MutableStateFlow(Event(Any()))

    /**
     * Resources without data are dropped, so the flag stays false until the repository delivers a
     * value.
     */
    val isAuthorized: StateFlow<Boolean> = updateEvent.flatMapLatest {
        getAuthStateRepository(Any())
    }.mapNotNull {
        it.data
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * A null filter asks the repository for searches of every category.
     */
    val allSearches: SharedFlow<List<CatalogueCarFilter>> = updateEvent.flatMapLatest {
        catalogueCarFilterRepository(
            CatalogueCarFilterRepository.Params(filter = null)
        )
    }.onEach {
        // Handling comes before mapNotNull, so resources that carry no data still reach the base
        // class.
        handle(it)
    }.mapNotNull {
        it.data
    }.distinctUntilChanged().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    val carSearches: SharedFlow<List<CatalogueCarFilter>> = updateEvent.flatMapLatest {
        catalogueCarFilterRepository(
            CatalogueCarFilterRepository.Params(filter = Car)
        )
    }.onEach {
        handle(it)
    }.mapNotNull {
        it.data
    }.distinctUntilChanged().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    val commercialSearches: SharedFlow<List<CatalogueCarFilter>> = updateEvent.flatMapLatest {
        catalogueCarFilterRepository(
            CatalogueCarFilterRepository.Params(filter = Lcv)
        )
    }.onEach {
        handle(it)
    }.mapNotNull {
        it.data
    }.distinctUntilChanged().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * With replay 0, a collector that joins after allSearches has emitted gets nothing until the
     * list changes again.
     */
    val isEmptyCategories: SharedFlow<Boolean> = allSearches
        .mapLatest {
            it.isEmpty()
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * Starts at 0, so the count follows allSearches until a tab is chosen.
     */
    private val selectedTab = MutableStateFlow(0)

    // Tab 1 shows car searches, tab 2 commercial ones, any other tab all searches
    val countCurrentCategory: StateFlow<Int> = selectedTab.flatMapLatest {
        when(it) {
            1 -> carSearches
            2 -> commercialSearches
            else -> allSearches
        }
    }.map {
        it.size
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    fun update() {
        updateEvent.value = Event(Any())
    }

    fun deleteSearch(search: CatalogueCarFilter, deleteAction: () -> Unit, failureAction: () -> Unit) {
        launch {
            deleteSearchRepository(
                params = DeleteSearchRepository.Params(
                    id = search.id,
                    isLocal = search.isLocal
                )
            ).collect {
                // An analytics event is logged for every resource the delete flow emits.
                analyticsTracker.logEvent(
                    AnalyticsEvent.SearchDelete(
                        isSuccessful = it is Resource.Success,
                        id = search.id
                    )
                )
                // Null data counts as success here too. So deleteAction may run for a resource
                // that carries no result, and it runs once per such emission.
                if (it.data == true || it.data == null) {
                    deleteAction()
                } else {
                    failureAction()
                    // The loading flag is cleared only on failure, before handle() sees the
                    // resource.
                    mLoading.value = false
                }
                handle(it)
            }
        }
    }

    fun subscribeSearch(search: CatalogueCarFilter, subscribe: Boolean) {
        launch {
            // Each emitted resource goes straight to handle(); no callback or analytics is
            // involved.
            subscribeSearchNotificationsRepository(
                params = SubscribeSearchNotificationsRepository.Params(
                    id = search.id,
                    isSubscribed = subscribe,
                ),
            ).collect(::handle)
        }
    }

    fun selectTab(position: Int) {
        selectedTab.value = position
    }
}
