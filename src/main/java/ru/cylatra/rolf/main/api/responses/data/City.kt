/*
 * Describes a city by integer id and optional name, and copies it through a Parcel as an int
 * followed by a string. The companion holds six known cities as paired id and name constants.
 * cityId and the getter functions both read these pairs, so changing one pair changes both
 * lookups.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class City(val id: Int, val name: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City =
                City(parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<City> = Creator()

        const val SPB = 1
        const val SPB_NAME = "Санкт-Петербург"
        const val MOSCOW = 0
        const val MOSCOW_NAME = "Москва"
        const val SAMARA = 2
        const val SAMARA_NAME = "Самара"
        const val UFA = 3
        const val UFA_NAME = "Уфа"
        const val NOVOSIBIRSK = 4
        const val NOVOSIBIRSK_NAME = "Новосибирск"
        const val KRASNODAR = 5
        const val KRASNODAR_NAME = "Краснодар"

        /**
         * Matches only exact names, with case and spelling included; null or any unknown name
         * gives null. For example, cityId(UFA_NAME) returns 3.
         */
        fun cityId(name: String?): Int? = when (name) {
            SPB_NAME -> SPB
            MOSCOW_NAME -> MOSCOW
            SAMARA_NAME -> SAMARA
            UFA_NAME -> UFA
            NOVOSIBIRSK_NAME -> NOVOSIBIRSK
            KRASNODAR_NAME -> KRASNODAR
            else -> null
        }

        /**
         * Each call builds a new City, but data class equality still makes two results from the
         * same getter compare equal.
         */
        fun getMoscowCity(): City =
                City(MOSCOW, MOSCOW_NAME)

        fun getSpbCity(): City =
                City(SPB, SPB_NAME)

        fun getSamaraCity(): City =
                City(SAMARA, SAMARA_NAME)

        fun getUfaCity(): City =
                City(UFA, UFA_NAME)

        fun getNovosibirskCity(): City =
                City(NOVOSIBIRSK, NOVOSIBIRSK_NAME)

        fun getKrasnodarCity(): City =
                City(KRASNODAR, KRASNODAR_NAME)

        /**
         * Returns the six cities in id order, with Moscow (0) first.
         */
        fun list(): List<City> = listOf(getMoscowCity(), getSpbCity(), getSamaraCity(), getUfaCity(), getNovosibirskCity(), getKrasnodarCity())
    }
}
