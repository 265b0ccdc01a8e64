/*
 * Maps a tab position to a leasing filter whose entry type string is compared with entryTypeId,
 * where All returns null to mean no filtering.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing

sealed class LeasingType {
    abstract fun entryType(): String?

    object All : LeasingType() {
        override fun entryType(): Nothing? = null
    }

    object New : LeasingType() {
        override fun entryType(): String = "FLEET"
    }

    object Used : LeasingType() {
        override fun entryType(): String = "BFSALEFLEET"
    }

    companion object {
        /**
         * Position 0, negatives and anything above 2 all give All.
         */
        fun from(position: Int): LeasingType {
            return when (position) {
                1 -> New
                2 -> Used
                else -> All
            }
        }
    }
}
