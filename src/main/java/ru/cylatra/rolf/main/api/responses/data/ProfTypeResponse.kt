/*
 * Defines a closed set of vehicle profile categories as singleton objects that can go into a
 * Parcel or a Java serialization stream. Each object supplies a display name from string resources
 * and an order value, and the popular and plain variants of one vehicle kind share the same order.
 * mapNotPopular folds a popular variant into its plain counterpart, and isOther picks out the
 * three catch-all categories. Parcelling writes a single int, and reading it back returns the
 * existing object, so no state travels beyond the type itself.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.cylatra.rolf.R

/**
 * Because the class is sealed, the when in mapNotPopular can stay exhaustive without an else, so
 * any new subclass must be added there before the code compiles.
 */
sealed class ProfTypeResponse : Parcelable, Serializable {

    /**
     * Every subclass follows this same pattern: a stateless object with its own CREATOR, so
     * Android can rebuild it by class.
     */
    object PopularCar : ProfTypeResponse(), Parcelable, Serializable {
        /**
         * Zero because nothing written holds a file descriptor.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The int carries no data, and createFromParcel reads it back only to keep the reader
            // in step with what was written.
            parcel.writeInt(1)
        }

        /**
         * Resolved through the given Context on each call, so the text follows the current locale.
         */
        override fun name(context: Context): String =
                context.getString(R.string.brand_popular_car)

        /**
         * Shares order 0 with Car, so mapNotPopular turns this object into Car without changing
         * its order.
         */
        override fun order(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<PopularCar> {
            override fun createFromParcel(parcel: Parcel): PopularCar {
                parcel.readInt()
                // Returns the singleton rather than a new instance, so identity is kept after
                // unparcelling.
                return PopularCar
            }

            // Returns an array of nulls of the requested size, which Parcelable array reading then
            // fills.
            override fun newArray(size: Int): Array<PopularCar?> = arrayOfNulls(size)
        }

    }

    object Car: ProfTypeResponse(), Parcelable, Serializable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun name(context: Context): String =
                context.getString(R.string.brand_car)

        /**
         * Same order value as PopularCar.
         */
        override fun order(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Car> {
            override fun createFromParcel(parcel: Parcel): Car {
                parcel.readInt()
                return Car
            }

            override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
        }
    }

    object PopularMoto : ProfTypeResponse(), Parcelable, Serializable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun name(context: Context): String =
                context.getString(R.string.brand_popular_moto)

        /**
         * Moto kinds use 1: PopularMoto and Moto share it.
         */
        override fun order(): Int = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<PopularMoto> {
            override fun createFromParcel(parcel: Parcel): PopularMoto {
                parcel.readInt()
                return PopularMoto
            }

            override fun newArray(size: Int): Array<PopularMoto?> = arrayOfNulls(size)
        }

    }

    object Moto: ProfTypeResponse(), Parcelable, Serializable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun name(context: Context): String =
                context.getString(R.string.brand_moto)

        override fun order(): Int = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<Moto> {
            override fun createFromParcel(parcel: Parcel): Moto {
                parcel.readInt()
                return Moto
            }

            override fun newArray(size: Int): Array<Moto?> = arrayOfNulls(size)
        }
    }

    object PopularBus : ProfTypeResponse(), Parcelable, Serializable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun name(context: Context): String =
                context.getString(R.string.brand_popular_bus)

        /**
         * Bus kinds use 2, shared with Bus.
         */
        override fun order(): Int = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<PopularBus> {
            override fun createFromParcel(parcel: Parcel): PopularBus {
                parcel.readInt()
                return PopularBus
            }

            override fun newArray(size: Int): Array<PopularBus?> = arrayOfNulls(size)
        }

    }

    object Bus: ProfTypeResponse(), Parcelable, Serializable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun name(context: Context): String =
                context.getString(R.string.brand_bus)

        override fun order(): Int = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<Bus> {
            override fun createFromParcel(parcel: Parcel): Bus {
                parcel.readInt()
                return Bus
            }

            override fun newArray(size: Int): Array<Bus?> = arrayOfNulls(size)
        }
    }

    object OtherCar: ProfTypeResponse(), Parcelable, Serializable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun name(context: Context): String =
                context.getString(R.string.brand_other_car)

        /**
         * The catch-all kinds each get their own value from 3 to 5, so no Other category shares a
         * value with another one or with a regular kind.
         */
        override fun order(): Int = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<OtherCar> {
            override fun createFromParcel(parcel: Parcel): OtherCar {
                parcel.readInt()
                return OtherCar
            }

            override fun newArray(size: Int): Array<OtherCar?> = arrayOfNulls(size)
        }
    }

    object OtherMoto: ProfTypeResponse(), Parcelable, Serializable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun name(context: Context): String =
                context.getString(R.string.brand_other_moto)

        /**
         * Second catch-all value, between OtherCar and OtherBus.
         */
        override fun order(): Int = 4

        @JvmField
        val CREATOR = object : Parcelable.Creator<OtherMoto> {
            override fun createFromParcel(parcel: Parcel): OtherMoto {
                parcel.readInt()
                return OtherMoto
            }

            override fun newArray(size: Int): Array<OtherMoto?> = arrayOfNulls(size)
        }
    }

    object OtherBus: ProfTypeResponse(), Parcelable, Serializable {
        override fun describeContents(): Int =
                0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun name(context: Context): String =
                context.getString(R.string.brand_other_bus)

        /**
         * Highest order value in the set.
         */
        override fun order(): Int = 5

        @JvmField
        val CREATOR = object : Parcelable.Creator<OtherBus> {
            override fun createFromParcel(parcel: Parcel): OtherBus {
                parcel.readInt()
                return OtherBus
            }

            override fun newArray(size: Int): Array<OtherBus?> = arrayOfNulls(size)
        }

    }

    abstract fun name(context: Context): String
    /**
     * Ranges from 0 to 5, and an equal value marks the popular and plain variant of one kind.
     */
    abstract fun order(): Int

    /**
     * Matches by type with is rather than by identity. For example, PopularBus yields Bus, while
     * Bus and every Other kind come back unchanged.
     */
    fun mapNotPopular(): ProfTypeResponse = when (this) {
        is PopularCar -> Car
        is PopularMoto -> Moto
        is PopularBus -> Bus
        is Car, is Moto, is Bus, is OtherCar, is OtherMoto, is OtherBus ->  this
    }

    /**
     * True for exactly the three Other objects; the popular and plain kinds return false.
     */
    fun isOther() = this is OtherCar || this is OtherBus || this is OtherMoto

}
