/*
 * Holds the app's fixed ARGB colour constants in a companion object, read as Colors.Red and
 * similar without an instance.
 */
package ru.cylatra.rolf.compose.theme

import androidx.compose.ui.graphics.Color

class Colors {
    companion object{
        val White = Color(0xFFF5F5F5)
        val WhiteTwo = Color(0xFFFFFFFF)
        val Red = Color(0xFFEC2830)
        val LightPink = Color(0xFFFABDBC)

        val Black = Color(0xFF000000)
        val Black80 = Color(0xFF80000000)
    }

}
