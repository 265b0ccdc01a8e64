package ru.cylatra.rolf.core.data

/**
 * How CacheResource combines the local store and the network.
 */
sealed class CacheStrategy {
    /** The stored value and the network answer, both as they come. */
    object Update : CacheStrategy()

    /** The stored value; the network only when nothing is stored. */
    object DbFirst : CacheStrategy()

    /** Only the stored value. */
    object DbOnly : CacheStrategy()

    /** Only the network answer. */
    object ForceNetwork : CacheStrategy()

    /** The stored value as loading data, then the network answer saved and read back. */
    object DbFirstUpdate : CacheStrategy()
}
