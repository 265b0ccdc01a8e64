/*
 * Holds the selected offers category and exposes a paged offers flow that restarts the repository
 * query whenever it changes.
 */
package ru.cylatra.rolf.personal_offers.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.domain.repositories.PersonalOffersRepository

class PersonalOffersViewModel @Inject constructor(
    private val personalOffersRepository: PersonalOffersRepository
) : BaseViewModel() {

    /**
     * Starts at -1; the state flow drops an equal value, so reapplying the same category reloads
     * nothing.
     */
    private val mCategory = MutableStateFlow(-1)

    /**
     * flatMapLatest cancels the previous category's paging stream; cachedIn shares the paged data
     * across collectors within viewModelScope.
     */
    val offers: Flow<PagingData<PersonalOfferResponse>> = mCategory.flatMapLatest {
        personalOffersRepository(PersonalOffersRepository.Params(it))
    }.cachedIn(viewModelScope)

    fun applyCategory(category: Int) {
        mCategory.value = category
    }
}
