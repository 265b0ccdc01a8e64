/*
 * Gives the shared paging repository base a new ServiceErrorPagingSource for the requested sort
 * direction on every call, with a load size of 30 that matches the source's offset step.
 */
package ru.cylatra.rolf.main.ui.service.errors.repository

import androidx.paging.PagingSource
import javax.inject.Inject
import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.responses.data.ServiceError

class ServiceErrorsRepository @Inject constructor(
    private val serviceErrorPagingSourceFactory: ServiceErrorPagingSource.Factory,
) : PagingRepository<Int, ServiceError, Boolean>() {

    override fun source(params: Boolean): PagingSource<Int, ServiceError> {
        return serviceErrorPagingSourceFactory.create(params)
    }

    override fun loadSize(): Int = PAGE_SIZE

    companion object {
        private const val PAGE_SIZE = 30
    }
}
