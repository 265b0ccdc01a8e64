/*
 * Receives whether the location resolution screen returned OK.
 */
package ru.cylatra.rolf.core

interface LocationResolutionResultListener {
    fun onSuccess()
    fun onFailure()
}
