/*
 * Holds the help-on-road card lists and the card the user picked, each exposed as a read-only
 * StateFlow over a private mutable one. getRatCards and getAvaCards fetch from their repository
 * only for an authorized user and publish its data; otherwise they publish an empty list at once.
 * A null list value means nothing has been published yet.
 */
package ru.cylatra.rolf.help_on_road.ui

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.main.api.responses.data.RatCards
import ru.cylatra.rolf.main.domain.repositories.GetEvaCardsRepository
import ru.cylatra.rolf.main.domain.repositories.GetRadCardsRepository

class HelpOnRoadViewModel @Inject constructor(
    val getEvaCardsRepository: GetEvaCardsRepository,
    val getRadCardsRepository: GetRadCardsRepository,
    val authStorage: AuthStorage,
) : BaseViewModel() {

    private val mCard = MutableStateFlow<RatCards?>(null)
    val card: StateFlow<RatCards?> = mCard.asStateFlow()

    private val mRatCardsList = MutableStateFlow<List<RatCards>?>(null)
    val ratCardsList: StateFlow<List<RatCards>?> = mRatCardsList.asStateFlow()

    private val mEvaCardsList = MutableStateFlow<List<RatCards>?>(null)
    val evaCardsList: StateFlow<List<RatCards>?> = mEvaCardsList.asStateFlow()


    /**
     * Any() is passed as the repository's parameter. Each emission of the returned flow goes
     * through handle, whose block writes resource.data. Calling this again launches another
     * collection.
     */
    fun getRatCards() {
        if (authStorage.isUserAuthorized) {
            launch {
                getRadCardsRepository(Any()).collect {
                    handle(it) { resource ->
                        mRatCardsList.value = resource.data
                    }
                }
            }
        } else mRatCardsList.value = listOf()
    }


    /**
     * Follows the same path as getRatCards, but reads the other repository and writes
     * evaCardsList.
     */
    fun getAvaCards() {
        if (authStorage.isUserAuthorized) {
            launch {
                getEvaCardsRepository(Any()).collect {
                    handle(it) { resource ->
                        mEvaCardsList.value = resource.data
                    }
                }
            }
        } else mEvaCardsList.value = listOf()
    }

    /**
     * Replaces the selected card; card stays null until the first call.
     */
    fun submitCard(card: RatCards) {
        mCard.value = card
    }
}
