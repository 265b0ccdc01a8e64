/*
 * Turns launch intent extras into navigation screens for a service request flow or a sale offer.
 */
package ru.cylatra.rolf.launcher.handlers.deeplink

import android.os.Bundle

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

interface ServiceRequestDeeplinkHandler {
    fun handleServiceRequest(intentExtras: Bundle?): List<Screen>
    fun handleSaleOffer(intentExtras: Bundle?): FragmentScreen?
}
