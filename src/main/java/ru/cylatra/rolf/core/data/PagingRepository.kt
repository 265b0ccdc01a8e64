package ru.cylatra.rolf.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.paging.InvalidatingPagingSourceFactory

/**
 * A paged list: source makes a new PagingSource for the params, loadSize is the page size, and
 * invalidate reloads the list from the sources already handed out.
 */
abstract class PagingRepository<Key : Any, Value : Any, Params> {

    private var sourceFactory: InvalidatingPagingSourceFactory<Key, Value>? = null

    abstract fun source(params: Params): PagingSource<Key, Value>

    abstract fun loadSize(): Int

    open suspend operator fun invoke(params: Params): Flow<PagingData<Value>> {
        val factory = InvalidatingPagingSourceFactory { source(params) }
        sourceFactory = factory
        return Pager(
            config = PagingConfig(pageSize = loadSize(), enablePlaceholders = false),
            pagingSourceFactory = factory
        ).flow
    }

    fun invalidate() {
        sourceFactory?.invalidate()
    }
}
