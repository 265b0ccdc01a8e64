/*
 * Tracks loading and failure state for screens and exposes it as LiveData. Resource values go
 * through handle or handleMultiple, which toggle the loading flags, run the caller's callbacks and
 * post failures wrapped in Event so each one is consumed once. handleMultiple shares an atomic
 * counter with incrementLoading and decrementLoading, so overlapping requests show a single
 * indicator. handle sets mLoading directly and ignores that counter. The handleErrorByDefault
 * overloads turn errors and throwables into Failure posts, all through LiveData setValue, so
 * callers must be on the main thread.
 */
package ru.cylatra.rolf.core.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.core.data.Error
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.validation.vm_validation.Validator

import timber.log.Timber

open class BaseViewModel : ViewModel() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    // Counts overlapping loads so the indicator only toggles on the first start and the last finish
    private val loadingSemaphore = AtomicInteger(0)

    val mLoading = MutableLiveData<Boolean>()
    val mFailure = MutableLiveData<Event<Failure>>()
    private val mInitialLoading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = mLoading

    val failure: LiveData<Event<Failure>>
        get() = mFailure

    val initialLoading: LiveData<Boolean>
        get() = mInitialLoading

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Closes one counted load, then posts the failure unless it is a cancellation, which is only
     * logged.
     */
    private fun decrementFailure(failure: Failure, isInitial: Boolean = false) {
        decrementLoading(isInitial)
        if (failure is Failure.Canceled) {
            Timber.d("canceled")
        } else {
            mFailure.value = Event(failure)
        }
    }

    /**
     * Zeroes the counter but leaves both LiveData flags as they are, so an indicator that is
     * showing stays on until something else clears it.
     */
    fun resetLoading() {
        loadingSemaphore.set(0)
    }

    protected fun incrementLoading(isInitial: Boolean = false) {
        // Only the step from 0 to 1 shows the indicator: two overlapping loads go 0→1, which shows
        // it, then 1→2, which changes nothing.
        if (loadingSemaphore.getAndIncrement() == 0) {
            if (isInitial) {
                mInitialLoading.value = true
            } else {
                mLoading.value = true
            }
        }
    }

    protected fun decrementLoading(isInitial: Boolean = false) {
        val alarm1 = loadingSemaphore.get()
        Timber.d("alarm1: $alarm1")

        // The check for a positive count keeps the counter from going negative on an unmatched
        // finish. Continuing the example, 2→1 does nothing and 1→0 hides the indicator. isInitial
        // chooses which flag is cleared, so it must match the value used when the load started.
        if (alarm1 > 0 && loadingSemaphore.decrementAndGet() == 0) {
            if (isInitial) {
                mInitialLoading.value = false
            } else {
                mLoading.value = false
            }
        }
    }


    suspend fun <T> handle(
        resource: Resource<T>?,
        maskError: Boolean = false,
        doOnError: suspend (Resource.Error<T>) -> Unit = {},
        doOnSuccess: suspend (Resource.Success<T>) -> Unit = {}
    ) {
        when(resource) {
            is Resource.Loading -> { mLoading.value = true }
            is Resource.Error -> {
                mLoading.value = false

                // doOnError runs before the failure is posted, and it still runs when maskError is
                // set or the failure is a cancellation.
                doOnError(resource)

                if (resource.failure is Failure.Canceled) {
                    Timber.d("canceled")
                } else if (!maskError) mFailure.value = Event(resource.failure)
            }
            is Resource.Success -> {
                mLoading.value = false
                doOnSuccess(resource)
            }
            null -> Unit
        }
    }

    /**
     * Receiver form of handle, as view models call it on a resource. With dismissLoading a Loading
     * resource leaves the indicator alone. Returns the resource when it is a success, else null.
     */
    suspend fun <T> Resource<T>.handle(
        maskError: Boolean = false,
        doOnError: suspend (Resource.Error<T>) -> Unit = {},
        dismissLoading: Boolean = false,
        onSuccess: suspend (Resource.Success<T>) -> Unit = {}
    ): Resource.Success<T>? {
        // Handling is skipped only for a Loading resource with dismissLoading set. Every Error and
        // Success still goes through handle.
        if (!dismissLoading || this !is Resource.Loading) {
            this@BaseViewModel.handle(this, maskError, doOnError, onSuccess)
        }
        return this as? Resource.Success<T>
    }

    protected suspend fun <T> handleMultiple(
        resource: Resource<T>,
        isInitial: Boolean = false,
        doOnSuccess: suspend (Resource.Success<T>) -> Unit = {}
    ) {
        when(resource) {
            is Resource.Loading -> { incrementLoading(isInitial) }
            is Resource.Error ->
                decrementFailure(resource.failure, isInitial)
            is Resource.Success -> {
                decrementLoading(isInitial)
                doOnSuccess(resource)
            }
        }
    }

    fun launch(func : suspend (CoroutineScope) -> Unit) {
        viewModelScope.launch {
            // The launched coroutine's own scope is passed in, so func can start child jobs that
            // are cancelled along with the view model.
            func(this)
        }
    }

    protected fun <T> StateFlow<T>.setValidator(validator: Validator<T>) {
        viewModelScope.launch {
            // Collection never ends on its own. It stops when viewModelScope is cancelled.
            this@setValidator.collect {
                validator.updateData(it)
            }
        }
    }

    protected fun <T> handleErrorByDefault(resource: Resource.Error<T>) {
        if (resource.failure is Failure.Canceled) {
            Timber.d("Cancelled")
        } else {
            mFailure.value = Event(resource.failure)
        }
    }

    fun handleErrorByDefault(error: Error?): Boolean {
        // Returns false when an error was posted and true when there was none.
        return if (error != null) {
            mFailure.value = Event(
                Failure.fromError(
                    error.message ?: "",
                    error.code,
                    error.causedErrorDocumentId
                )
            )
            false
        } else true
    }

    fun handleErrorByDefault(t: Throwable?): Boolean {
        return when(t) {
            is HttpException -> {
                val errorBody = t.response()?.errorBody()?.string()
                // A body that is missing or fails to parse gives null, which leads to the default
                // message and code 0.
                val errorResponse = try {
                    Gson().fromJson(errorBody, BaseResponse::class.java)
                } catch (e: Exception) { null }
                val errorMessage = when(errorResponse?.code) {
                    504 -> "Не удалось подключиться к серверу"
                    else -> errorResponse?.error?.message ?: "Неизвестная ошибка."
                }
                val errorCode =  errorResponse?.code ?: 0
                // The body's own message comes first, so a 504 body that carries a message shows
                // that message instead of the fixed connection text.
                val error = Error(
                    errorResponse?.error?.message ?: errorMessage,
                    errorCode
                )
                handleErrorByDefault(error)
                // True means an HTTP error was posted. Any other throwable is left to the caller
                // with false.
                true
            }
            else -> false
        }
    }
}
