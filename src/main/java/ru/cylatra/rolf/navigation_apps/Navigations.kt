/*
 * Models each supported navigation app as a singleton subclass of a sealed class with a display
 * name, icon, detection value and route deep link. Callers pick an object and call uri with the
 * destination. Every implementation formats both coordinates to four decimal places with
 * Locale.US, so the decimal separator is always a dot whatever the device locale. packageName
 * returns a package id for Google and a URI scheme for the others, which matches how
 * NavigationHandler probes them. The companion constants hold those values.
 */
package ru.cylatra.rolf.navigation_apps

import android.net.Uri
import android.util.Base64

import androidx.annotation.DrawableRes

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Locale

import kotlin.text.Charsets

import ru.cylatra.rolf.R

sealed class Navigations {

    abstract fun icon(): Int

    /**
     * The adapter's DiffUtil uses this value as item identity, so each subclass needs a distinct
     * string.
     */
    abstract fun name(): String

    abstract fun packageName(): String

    /**
     * first is latitude and second is longitude; each implementation emits them in that order. For
     * example, Pair(55.75583, 37.6173) becomes "55.7558" and "37.6173".
     */
    abstract fun uri(
        latlng: Pair<Double, Double>
    ): String

    object GOOGLE : Navigations() {
        /**
         * A real package id rather than a scheme, because NavigationHandler checks this app with
         * setPackage.
         */
        override fun packageName(): String = GOOGLE_NAVIGATION

        override fun name(): String = "Google Maps"

        override fun uri(latlng: Pair<Double, Double>): String =
            "google.navigation:q=%s, %s&amp;mode=d".format(
                "%.4f".format(Locale.US, latlng.first),
                "%.4f".format(Locale.US, latlng.second)
            )

        @DrawableRes
        override fun icon(): Int = R.drawable.ic_navigations_google
    }

    object YAMAPS : Navigations() {
        override fun packageName(): String = YANDEX_MAPS

        override fun name(): String = "Yandex Maps"

        override fun uri(latlng: Pair<Double, Double>): String =
            "yandexmaps://maps.yandex.ru/?rtext=~%s,%s&rtt=auto".format(
                "%.4f".format(Locale.US, latlng.first),
                "%.4f".format(Locale.US, latlng.second)
            )

        @DrawableRes
        override fun icon(): Int = R.drawable.ic_navigations_yandex_maps
    }

    object YANAVI : Navigations() {
        override fun packageName(): String = YANDEX_NAVIGATION

        override fun name(): String = "Yandex Navigator"

        override fun uri(latlng: Pair<Double, Double>): String {
            val lat = "%.4f".format(Locale.US, latlng.first)
            val lon = "%.4f".format(Locale.US, latlng.second)
            return Uri.parse("yandexnavi://build_route_on_map").buildUpon()
                .appendQueryParameter("lat_to", lat)
                .appendQueryParameter("lon_to", lon)
                .build()
                .toString()
        }

        @DrawableRes
        override fun icon(): Int = R.drawable.ic_navigations_yanavi
    }

    object DGIS : Navigations() {
        override fun packageName(): String = DOUBLE_GIS

        override fun name(): String = "2ГИС"

        override fun uri(latlng: Pair<Double, Double>): String =
            "dgis://2gis.ru/routeSearch/rsType/car/to/%s, %s".format(
                "%.4f".format(Locale.US, latlng.first),
                "%.4f".format(Locale.US, latlng.second)
            )

        @DrawableRes
        override fun icon(): Int = R.drawable.ic_navigations_2_gis
    }

    // Signs data with SHA256withRSA using a PKCS#8 private key given in PEM form
    private fun sha256rsa(key: String, data: String): String {
        val privKey = key.replace("-----\\w+ PRIVATE KEY-----".toRegex(), "").replace("\\s".toRegex(), "")
        try {
            val privBytes: ByteArray = Base64.decode(privKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            val keySpec = PKCS8EncodedKeySpec(privBytes)
            val signature = Signature.getInstance("SHA256withRSA")
            signature.initSign(keyFactory.generatePrivate(keySpec))
            signature.update(data.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        } catch (e: Exception) {
            throw SecurityException("Error calculating cipher data. SIC!")
        }
    }

    companion object {
        /**
         * Private, so these values are reachable only through each object's packageName.
         */
        private const val GOOGLE_NAVIGATION = "com.google.android.apps.maps"
        private const val YANDEX_MAPS = "yandexmaps://"
        private const val YANDEX_NAVIGATION = "yandexnavi://"
        private const val DOUBLE_GIS = "dgis://"
    }
}
