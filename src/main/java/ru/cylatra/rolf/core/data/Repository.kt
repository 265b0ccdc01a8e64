package ru.cylatra.rolf.core.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A repository whose run gives a Flow of Resource; invoke runs it with the given params.
 */
abstract class Repository<Params, Type> {

    abstract suspend fun run(params: Params): Flow<Resource<Type>>

    open suspend operator fun invoke(params: Params): Flow<Resource<Type>> = run(params)

    /**
     * Emits Loading first when showLoading is set, then the call's result as Success (null data
     * passes through), or its exception as an Error built by Failure.handle. Runs on IO.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> execute(showLoading: Boolean = true, function: suspend () -> T?): Flow<Resource<T>> {
        return flow {
            if (showLoading) emit(Resource.Loading())
            val r = try {
                Resource.Success(function()) as Resource<T>
            } catch (e: Exception) {
                Resource.Error(Failure.handle(e))
            }
            emit(r)
        }.flowOn(Dispatchers.IO)
    }
}
