/*
 * Holds one connector of a charging point and formats its power and rate through string resources.
 * writeToParcel and CREATOR.createFromParcel handle the fields in the same order. ChargingPoint
 * calls both directly to embed connectors in its own parcel.
 */
package ru.cylatra.rolf.charging_point.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

data class Connector(
    val id: String,
    val evseId: String?,
    val active: Boolean,
    val connectorType: ChargingConnectorType,
    val description: String?,
    val name: String,
    val power: Double,
    val rate: Double,
    val state: String,
) : Parcelable {

    /**
     * Passes the raw Double as the resource's format argument; context must be non-null here,
     * unlike in ChargingPoint's helpers.
     */
    fun getPower(context: Context): String {
        return context.getString(R.string.charging_point_full_info_connector_power, power)
    }

    fun getRate(context: Context): String {
        return context.getString(R.string.charging_point_full_info_connector_rate, rate)
    }

    companion object CREATOR : Parcelable.Creator<Connector> {
        override fun createFromParcel(parcel: Parcel): Connector {
            // evseId and description are nullable and read without !!, while id, name, state and
            // the connector type throw if they come back null.
            return Connector(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readParcelable(Connector::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Connector?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(evseId)
            writeInt(if (active) 1 else 0)
            // Written together with its class information, so createFromParcel can rebuild it
            // through readParcelable.
            writeParcelable(connectorType, flags)
            writeString(description)
            writeString(name)
            writeDouble(power)
            writeDouble(rate)
            writeString(state)
        }
    }
}
