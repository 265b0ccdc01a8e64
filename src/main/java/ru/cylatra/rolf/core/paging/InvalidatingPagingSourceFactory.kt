package ru.cylatra.rolf.core.paging

import androidx.paging.PagingSource

class InvalidatingPagingSourceFactory<Key : Any, Value : Any>(
    private val pagingSourceFactory: () -> PagingSource<Key, Value>
) : () -> PagingSource<Key, Value> {

    /**
     * Every created source that is still valid is kept here so invalidate() can reach the ones handed to Paging.
     */
    internal val pagingSources = mutableListOf<PagingSource<Key, Value>>()

    @Synchronized
    override fun invoke(): PagingSource<Key, Value> {
        val source = pagingSourceFactory()
        pagingSources.removeAll { it.invalid }
        pagingSources.add(source)
        return source
    }

    @Synchronized
    fun invalidate() {
        // A copy is walked: invalidating makes Paging ask invoke() for a new source at once.
        pagingSources.toList().forEach {
            // Already invalid sources are skipped, so each is invalidated at most once.
            if (!it.invalid) {
                it.invalidate()
            }
        }
    }
}
