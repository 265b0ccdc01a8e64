/*
 * Passes the sort direction to the repository to get a paged flow of service errors, and forwards
 * invalidation requests to that repository.
 */
package ru.cylatra.rolf.main.ui.service.errors.interactor

import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.main.api.responses.data.ServiceError
import ru.cylatra.rolf.main.ui.service.errors.repository.ServiceErrorsRepository

class ServiceErrorsInteractor @Inject constructor(
    private val serviceErrorsRepository: ServiceErrorsRepository
) {
    suspend fun getServiceErrors(isAscendent: Boolean): Flow<PagingData<ServiceError>> {
        // The repository is called as a function, and the flag goes through unchanged.
        return serviceErrorsRepository(isAscendent)
    }

    fun invalidate(){
        serviceErrorsRepository.invalidate()
    }
}
