/*
 * Exposes a Cicerone Router to callers that look one up through this type.
 */
package ru.cylatra.rolf.core.navigation

import com.github.terrakok.cicerone.Router

interface RouterProvider {
    val router: Router
}
