/*
 * Keeps one Cicerone per container tag, creating it on first request and returning that same
 * instance on every later request.
 */
package ru.cylatra.rolf.core.navigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

class LocalCiceroneHolder {
    private val containers = HashMap<String, Cicerone<Router>>()

    fun getCicerone(containerTag: String): Cicerone<Router> {
        return containers.getOrPut(containerTag) { Cicerone.create() }
    }
}
