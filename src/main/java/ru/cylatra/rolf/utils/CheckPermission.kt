/*
 * Reports whether the app already holds every permission in a list, using ContextCompat, and
 * offers helpers for location and camera that both go through that one check.
 */
package ru.cylatra.rolf.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

@Suppress("SpellCheckingInspection")
fun checkSelfPermissions(context: Context, permissions: Array<String>): Boolean {
    // Returns false at the first permission that is not granted; an empty array skips the loop and
    // yields true.
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

/**
 * True only when both fine and coarse location are granted.
 */
fun checkLocationPermissions(context: Context) = checkSelfPermissions(
    context, arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
)

fun checkCameraPermission(context: Context) =
    checkSelfPermissions(context, arrayOf(Manifest.permission.CAMERA))
