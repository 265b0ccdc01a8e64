/*
 * Closed set of insurance providers, each a singleton with a fixed integer id: IngoSrakh 0, Vsk 1.
 */
package ru.cylatra.rolf.main.api.requests

sealed class ProviderInsurance() {
    abstract val id: Int
    object Vsk : ProviderInsurance() {
        override val id: Int = 1
    }

    object IngoSrakh : ProviderInsurance() {
        override val id: Int = 0
    }
}
