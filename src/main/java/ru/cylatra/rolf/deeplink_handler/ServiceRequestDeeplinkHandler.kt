/*
 * Contract for turning launch extras into a service request screen stack.
 */
package ru.cylatra.rolf.deeplink_handler

import android.os.Bundle

import com.github.terrakok.cicerone.Screen

interface ServiceRequestDeeplinkHandler {
    fun handleServiceRequest(intentExtras: Bundle?): List<Screen>
}
