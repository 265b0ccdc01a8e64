package ru.cylatra.rolf.core

import kotlinx.coroutines.CompletableDeferred

open class BaseResultHolder<Result> {

    private val requests: MutableList<CompletableDeferred<Result>> = mutableListOf()

    /**
     * Every pending request gets the same result, then the list empties; later requests wait for
     * the next push.
     */
    fun pushResult(result: Result) {
        for (request in requests) {
            request.complete(result)
        }
        clearRequests()
    }

    /**
     * Pending requests are completed with the error, then the list empties; the error also goes to the caller.
     */
    fun pushError(t: Throwable) {
        for (request in requests) {
            request.completeExceptionally(t)
        }
        clearRequests()
        throw t
    }

    fun requestResult(): CompletableDeferred<Result> =
        CompletableDeferred<Result>().also { deferred ->
            requests.add(deferred)
        }

    fun clearRequests() {
        requests.clear()
    }
}
