/*
 * Maps the selected category id to a paged stream of expert articles: each new id makes
 * flatMapLatest cancel the previous repository flow and start another, and cachedIn shares the
 * loaded pages within viewModelScope.
 */
package ru.cylatra.rolf.expert.ui.groups

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.ExpertArticlesRepository
import ru.cylatra.rolf.main.model.ExpertArticle

@HiltViewModel
class ExpertViewModel @Inject constructor(
    private val expertArticlesRepository: ExpertArticlesRepository
) : BaseViewModel() {

    /**
     * Until applyCategory runs, the repository is queried with -1.
     */
    private val mCategory: MutableStateFlow<Int> = MutableStateFlow(-1)

    val offers: Flow<PagingData<ExpertArticle>> =
        mCategory
            .flatMapLatest { categoryId ->
                expertArticlesRepository.invoke(ExpertArticlesRepository.Params(categoryId))
            }
            .cachedIn(viewModelScope)

    fun applyCategory(category: Int) {
        // A StateFlow ignores equal values, so reapplying the current category does not reload the
        // list.
        mCategory.value = category
    }
}
