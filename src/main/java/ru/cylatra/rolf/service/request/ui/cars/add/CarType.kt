/*
 * Defines the parcelable vehicle categories and the fixed lists that different screens offer. Each
 * list is built fresh on every call from the same key and name pairs, and only the order and the
 * display names differ.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarType(
    val key: String,
    val name: String,
) : Parcelable {

    companion object {

        /**
         * Here the motorcycle sits between car and LCV, while listAddCar puts it last.
         */
        fun list(): List<CarType> {
            return listOf(
                car(),
                CarType(
                    key = "MOTORCYCLE",
                    name = "Мотоцикл",
                ),
                lcv(),
            )
        }

        fun listAddCar(): List<CarType> {
            return listOf(
                car(),
                lcv(),
                CarType(
                    key = "MOTORCYCLE",
                    name = "Мотоцикл",
                ),
            )
        }

        /**
         * The first entry has key CAR but a different name from car(). Data-class equality
         * compares both fields, so it is not equal to car(), yet isCar() is still true for it.
         */
        fun listCompare(): List<CarType> {
            return listOf(
                CarType(
                    key = "CAR",
                    name = "Автомобили",
                ),
                lcv(),
            )
        }

        fun listTestDrive(): List<CarType> {
            return listOf(
                car(),
                lcv(),
            )
        }

        fun car(): CarType {
            return CarType(
                key = "CAR",
                name = "Легковое авто",
            )
        }

        fun lcv() = CarType(
            key = "LCV",
            name = "Коммерческий транспорт",
        )
    }

    /**
     * Only the key is compared, so any CarType with key CAR counts, whatever its name.
     */
    fun isCar(): Boolean {
        return key == "CAR"
    }

}
