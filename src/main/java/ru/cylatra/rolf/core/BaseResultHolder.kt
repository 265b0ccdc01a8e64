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
     * Pending requests are dropped uncompleted, and the error goes to the caller instead.
     */
    fun pushError(t: Throwable) {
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
