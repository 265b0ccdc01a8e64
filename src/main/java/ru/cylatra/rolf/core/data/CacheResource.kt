/*
 * Links a local database stream with a network call and exposes the result as a Flow of Resource
 * values, shaped by a CacheStrategy. Subclasses supply the call, the database stream and the save
 * step. fetchFromNetwork runs the call, converts a successful response into an entity and saves
 * it. asFlow combines the database stream and the network result according to the chosen strategy.
 * Three converters map response to result, entity to result and result back to entity, so saving
 * always passes through the result type.
 */
package ru.cylatra.rolf.core.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable

import timber.log.Timber

/**
 * ResponseType is what createCall returns, EntityType what the database stream carries and
 * ResultType what collectors receive; showLoading puts a leading Resource.Loading on every
 * strategy's flow.
 */
abstract class CacheResource<ResponseType, EntityType, ResultType>(
    private val fromEntityConverter: BaseDataConverter<EntityType, ResultType>,
    private val responseConverter: BaseDataConverter<ResponseType, ResultType>,
    private val toEntityConverter: BaseDataConverter<ResultType, EntityType>,
    private val showLoading: Boolean = false,
) {

    /**
     * Called on Dispatchers.Default with the entity built from a successful response; the
     * parameter is nullable because the conversion chain uses the nullable() converters.
     */
    protected abstract suspend fun saveCallResult(item: EntityType?)

    /**
     * Null emissions are dropped by Update and DbOnly, start a network fetch in DbFirst (as do
     * empty Lists), and become null old data in DbFirstUpdate.
     */
    protected abstract fun loadFromDb(): Flow<EntityType?>

    protected open fun onFetchFailed() {}

    /**
     * Invoked on Dispatchers.IO when reached through fetchFromNetwork.
     */
    abstract suspend fun createCall(): Resource<ResponseType>

    /**
     * A Success is saved before it is returned, so strategies still collecting loadFromDb can
     * receive the new data from the database.
     */
    internal suspend fun fetchFromNetwork(): Resource<ResponseType> {
        Timber.d("fetch from network")
        val apiResponse = withContext(Dispatchers.IO) { createCall() }
        if (apiResponse is Resource.Success) {
            withContext(Dispatchers.Default) {
                saveCallResult(
                    toEntityConverter.nullable().convert(
                        responseConverter.nullable().convert(apiResponse.data)
                    )
                )
            }
            return apiResponse
        }
        // A Loading result is turned into an Error with Failure.default(), so callers of this
        // method only ever get Success or Error.
        return if (apiResponse is Resource.Error) {
            Resource.Error(apiResponse.failure)
        } else {
            Resource.Error(Failure.default())
        }
    }

    suspend fun asFlow(strategy: CacheStrategy = CacheStrategy.Update): Flow<Resource<ResultType>> {
        return when (strategy) {
            is CacheStrategy.Update -> {
                // Database values are wrapped as Success and merged with the single network
                // result. The network Success is converted straight from the response, so the same
                // data can arrive twice: once from the network branch and again from the database
                // after the save.
                val source = loadFromDb().filterNotNull()
                    .map<EntityType, Resource<ResultType>> {
                        Resource.Success(fromEntityConverter.convert(it))
                    }
                    .flowOn(Dispatchers.IO)
                    .onStart { if (showLoading) emit(Resource.Loading()) }

                val networkResource = flow { emit(fetchFromNetwork()) }
                    .map<Resource<ResponseType>, Resource<ResultType>> {
                        when (it) {
                            is Resource.Success -> Resource.Success(responseConverter.convert(it.data!!))
                            is Resource.Loading -> Resource.Loading(
                                it.data?.let { data -> responseConverter.convert(data) }
                            )

                            is Resource.Error -> Resource.Error(it.failure)
                        }
                    }

                // merge interleaves both sources in arrival order, so a cached value can come
                // before or after the network result; distinctUntilChanged drops only adjacent
                // equal emissions.
                merge(source, networkResource).distinctUntilChanged()
            }

            is CacheStrategy.DbFirst -> loadFromDb()
                .flowOn(Dispatchers.IO)
                // loading is emitted once the values have been mapped to Resource
                .flatMapMerge { if (it == null || (it is List<*> && it.isEmpty()))
                    // A null or empty List emission starts a fetch, and any other value becomes
                    // Success. flatMapMerge runs these inner flows concurrently, so a fetch result
                    // and later database values may interleave; for example, emissions null then a
                    // non-empty list give one fetch plus one Success.
                    flow { emit(fetchFromNetwork()) }
                        .map<Resource<ResponseType>, Resource<ResultType>> { resource ->
                            when (resource) {
                                is Resource.Success -> Resource.Success(responseConverter.convert(resource.data!!))
                                is Resource.Loading -> Resource.Loading(
                                    resource.data?.let { data -> responseConverter.convert(data) }
                                )

                                is Resource.Error -> Resource.Error(resource.failure)
                            }
                        } else
                    flow { emit(Resource.Success(fromEntityConverter.convert(it))) }
                }
                .onStart { if (showLoading) emit(Resource.Loading()) }

            is CacheStrategy.DbOnly -> loadFromDb()
                .flowOn(Dispatchers.IO)
                // loading is emitted once the values have been mapped to Resource
                .filterNotNull()
                .map<EntityType, Resource<ResultType>> { Resource.Success(fromEntityConverter.convert(it)) }
                .onStart { if (showLoading) emit(Resource.Loading()) }

            is CacheStrategy.ForceNetwork ->
                flow { emit(fetchFromNetwork()) }
                    .onStart { if (showLoading) emit(Resource.Loading()) }
                    .map<Resource<ResponseType>, Resource<ResultType>> { resource ->
                        when (resource) {
                            is Resource.Success -> Resource.Success(responseConverter.convert(resource.data!!))
                            is Resource.Loading -> Resource.Loading(
                                resource.data?.let { data -> responseConverter.convert(data) }
                            )

                            is Resource.Error -> Resource.Error(resource.failure)
                        }
                    }

            is CacheStrategy.DbFirstUpdate -> flow {
                // With showLoading set, an empty Loading comes first, followed by a Loading that
                // carries the first cached value, which may be null.
                if (showLoading) emit(Resource.Loading())
                // firstOrNull reads only the first database emission and then stops collecting,
                // giving null if the flow completes without emitting.
                val oldData = loadFromDb().map {
                    fromEntityConverter.nullable().convert(it)
                }.firstOrNull()
                emit(Resource.Loading(data = oldData))

                val fetchFromNetwork = fetchFromNetwork()
                // On failure the old cached data rides along with the Error, and the flow ends
                // without observing the database again.
                if (fetchFromNetwork is Resource.Error) {
                    emit(Resource.Error(fetchFromNetwork.failure, oldData))
                    return@flow
                }

                // A successful fetch is not emitted directly; its data arrives through the
                // database after saveCallResult, and null entries are skipped.
                emitAll(
                    loadFromDb().filterNotNull()
                        .map { Resource.Success(fromEntityConverter.convert(it)) }
                )
            }
                .flowOn(Dispatchers.IO)
                .distinctUntilChanged()
        }
    }

    /**
     * Runs invoke on Dispatchers.IO, returning Success with its value or an Error built by
     * Failure.handle from any thrown Exception.
     */
    protected suspend fun <T> execute(invoke: suspend () -> T): Resource<T> =
        withContext(Dispatchers.IO) {
            try {
                Resource.Success(invoke())
            } catch (e: Exception) {
                Resource.Error(Failure.handle(e))
            }
        }

    /**
     * Base for resources whose response, entity and result share one type, with identity
     * converters in all three positions.
     */
    abstract class NoConversion<T>(showLoading: Boolean = false) : CacheResource<T, T, T>(
        fromEntityConverter = BaseDataConverter.Identical(),
        responseConverter = BaseDataConverter.Identical(),
        toEntityConverter = BaseDataConverter.Identical(),
        showLoading = showLoading
    )
}
