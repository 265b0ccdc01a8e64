/*
 * Gives navigation a Cicerone screen whose factory builds a new TutorialFragment.
 */
package ru.cylatra.rolf.tutorial.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.tutorial.ui.TutorialFragment

object Screens {
    fun tutorial() = FragmentScreen { TutorialFragment() }
}
