/*
 * Gives each known service type a fixed integer id as a singleton object, and ServiceType compares
 * its raw id against these. The ids are not contiguous: 4, 6, 7 and 11 have no object, and Repair
 * (12) is declared after Inspection (15).
 */
package ru.cylatra.rolf.main.api.responses.data

sealed class ServiceTypeId {
    /**
     * Every getter returns a constant, so an object's id never changes.
     */
    abstract val typeId: Int

    object To : ServiceTypeId() {
        override val typeId: Int get() = 1
    }

    object Diagnostic : ServiceTypeId() {
        override val typeId: Int get() = 2
    }

    object TireFitting : ServiceTypeId() {
        override val typeId: Int get() = 3
    }

    object BodyWork : ServiceTypeId() {
        override val typeId: Int get() = 5
    }

    object Other : ServiceTypeId() {
        override val typeId: Int get() = 8
    }

    object Additional : ServiceTypeId() {
        override val typeId: Int get() = 9
    }

    object To0 : ServiceTypeId() {
        override val typeId: Int get() = 10
    }

    object Inspection : ServiceTypeId() {
        override val typeId: Int get() = 15
    }

    object Repair : ServiceTypeId() {
        override val typeId: Int get() = 12
    }

    object Campaign : ServiceTypeId() {
        override val typeId: Int get() = 13
    }

    object CarWash : ServiceTypeId() {
        override val typeId: Int get() = 14
    }
}
