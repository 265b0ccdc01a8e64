package ru.cylatra.rolf.core.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import timber.log.Timber

abstract class Repository2<InputType, OutputType, Params>(val converter: BaseDataConverter<InputType, OutputType>) {

    abstract suspend fun run(params: Params): Flow<Resource<InputType>>

    /**
     * Runs for every Success from run, with the unconverted data and the params given to invoke.
     */
    open val doOnSuccess: suspend (InputType?, Params) -> Unit = { _, _ -> }
    open val doOnCompletion: () -> Unit = {}

    // Runs the call on the IO dispatcher and wraps its result or failure in a single Resource.
    // A null result stays a Success with null data (see invoke).
    @Suppress("UNCHECKED_CAST")
    protected suspend fun <T> execute(function: suspend () -> T?): Flow<Resource<T>> {
        return flow {
            val r = try {
                Resource.Success(function() as T)
            } catch (e: Exception) {
                Resource.Error(Failure.handle(e))
            }
            emit(r)
        }.flowOn(Dispatchers.IO)
    }

    open suspend operator fun invoke(
        params: Params,
        doOnCancel: suspend (Resource.Error<InputType>) -> Unit = {}
    ): Flow<Resource<OutputType>> {
        // doOnSuccess gets each raw InputType before conversion. A Success with null data is handed
        // to the converter as it is: repositories whose calls may give null declare a nullable
        // InputType, with a converter that takes null.
        return run(params)
            .onStart {
                Timber.d("Resource.Loading()")
                // Emitted before run's flow is collected, so collectors always see Loading first.
                // It carries no data, so nothing is converted for it.
                emit(Resource.Loading())
            }
            .onEach { r ->
                if (r is Resource.Success) doOnSuccess(r.data, params)
            }
            .map { r ->
                when (r) {
                    is Resource.Success -> Resource.Success(converter.convert(r.data as InputType))
                    is Resource.Loading -> Resource.Loading(r.data?.let { converter.convert(it) })
                    is Resource.Error -> Resource.Error(r.failure)
                }
            }
            .onCompletion { cause ->
                // doOnCompletion runs however the flow ends; doOnCancel only on cancellation.
                doOnCompletion()
                if (cause is CancellationException) {
                    Timber.e("Canceled")
                    doOnCancel(Resource.Error(Failure.Canceled))
                }
            }
    }

    /**
     * The Identical converter keeps input and output the same type, for repositories that need no
     * mapping.
     */
    abstract class NoConverter<Type, Param> :
        Repository2<Type, Type, Param>(converter = BaseDataConverter.Identical())
}
