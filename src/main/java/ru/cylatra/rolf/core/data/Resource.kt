/*
 * Wraps a value with its load state; Error also carries a Failure whose message fills message.
 */
package ru.cylatra.rolf.core.data

sealed class Resource<out T>(
    val data: T? = null,
    val message: String? = null
) {
    /**
     * Errors win, the receiver's first, dropping data; any other pair, Loading included, becomes
     * Success of transform over both nullable data.
     */
    fun <A, B> mergeWith(another: Resource<A>, transform: (T?, A?) -> B): Resource<B> {
        return when {
            this is Error -> Error(this.failure)
            another is Error -> Error(another.failure)
            else -> Success(transform(data, another.data))
        }
    }

    fun <B> map(transform: (T) -> B): Resource<B> {
        // Loading skips transform when data is null.
        return when (this) {
            is Success -> Success(transform(data!!))
            is Loading -> Loading(data?.let(transform))
            is Error -> Error(this.failure)
        }
    }

    class Success<out T>(data: T) :
        Resource<T>(data)

    class Loading<out T>(data: T? = null) :
        Resource<T>(data)

    class Error<out T>(val failure: Failure, data: T? = null) :
        Resource<T>(data, failure.message())
}
