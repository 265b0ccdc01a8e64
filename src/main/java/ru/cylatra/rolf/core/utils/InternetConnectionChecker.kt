/*
 * Reports whether the active network known to ConnectivityManager is connected; a missing service
 * or no active network gives false.
 */
package ru.cylatra.rolf.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object InternetConnectionChecker {
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo?.isConnected == true
    }
}
