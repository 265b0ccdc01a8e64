/*
 * Models a charging point that can travel through an Android Parcel and gives its coordinates as a
 * Location. writeToParcel and the CREATOR companion must handle fields in the same order. Nested
 * Connector and OpeningTimes values are written inline with their own writeToParcel and rebuilt
 * with their CREATORs. Display helpers format the distance and today's working hours through
 * string resources.
 */
package ru.cylatra.rolf.charging_point.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.domain.model.LocationProviderModel
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.navigation_apps.model.CoordinatesAware

data class ChargingPoint(
    val id: String,
    val active: Boolean,
    val address: String,
    val city: String,
    val connectors: List<Connector>,
    val contacts: List<String>,
    val description: String,
    override val latitude: Double,
    override val longitude: Double,
    val name: String,
    val openingTimes: OpeningTimes,
    val uniqueConnectorTypes: List<ChargingConnectorType>,
    val distance: Float? = null
) : Parcelable, CoordinatesAware, LocationProviderModel {

    /**
     * Built anew on each access from latitude and longitude, so it always matches them.
     */
    override val location: Location
        get() = Location(latitude, longitude)

    /**
     * Returns null when either distance or context is null; otherwise the float is the format
     * argument of the string resource.
     */
    fun getDistance(context: Context?) = distance?.toFloat()?.let {
        context?.getString(R.string.dealer_distance_km, it)
    }

    /**
     * Returns null only when the point is always open and context is null; an always-open point
     * skips the weekday lookup.
     */
    fun getWorkingHours(context: Context?): String? {
        if (openingTimes.alwaysOpen) {
            return context?.getString(R.string.charging_point_full_info_working_hours_all_day)
        }
        // Hours of the first entry that covers today's weekday
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val currentOpenHours = openingTimes.openHours.find { it.weekday.contains(dayOfWeek) }
        // A day with no matching entry gives an empty string, not null.
        return if (currentOpenHours != null) {
            "${currentOpenHours.intervalBegin}-${currentOpenHours.intervalEnd}"
        } else {
            ""
        }
    }

    companion object CREATOR : Parcelable.Creator<ChargingPoint> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a change on one side must
         * be mirrored, or later values are read from the wrong offsets. The !! calls throw if a
         * required string or list came back null.
         */
        override fun createFromParcel(parcel: Parcel): ChargingPoint {
            return ChargingPoint(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Connector>().apply {
                    // Connectors carry a count prefix and are written inline with no null marker,
                    // so each one is rebuilt directly by Connector's CREATOR.
                    repeat(parcel.readInt()) {
                        add(Connector.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                OpeningTimes.CREATOR.createFromParcel(parcel),
                mutableListOf<ChargingConnectorType>().apply {
                    repeat(parcel.readInt()) {
                        // The types were written with writeParcelable, which records their class,
                        // so they are read back with readParcelable using this class's loader.
                        add(parcel.readParcelable(ChargingPoint::class.java.classLoader)!!)
                    }
                },
                if (parcel.readInt() != 0) parcel.readFloat() else null
            )
        }

        override fun newArray(size: Int): Array<ChargingPoint?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeInt(if (active) 1 else 0)
            writeString(address)
            writeString(city)
            writeInt(connectors.size)
            connectors.forEach { it.writeToParcel(this, flags) }
            writeStringList(contacts)
            writeString(description)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(name)
            openingTimes.writeToParcel(this, flags)
            writeInt(uniqueConnectorTypes.size)
            uniqueConnectorTypes.forEach { writeParcelable(it, flags) }
            // Parcel has no nullable float, so this flag tells the reader whether a value follows.
            if (distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(distance)
            }
        }
    }
}
