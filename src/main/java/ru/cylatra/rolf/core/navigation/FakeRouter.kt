/*
 * A Cicerone Router subclass that adds no behaviour of its own.
 */
package ru.cylatra.rolf.core.navigation

import com.github.terrakok.cicerone.Router

class FakeRouter: Router()
