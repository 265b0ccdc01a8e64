/*
 * Three sale filters, each pairing a tab position with an entry type code; from() maps a position
 * back to its filter.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale

sealed class SaleType {

    abstract fun position(): Int
    abstract fun entryType(): String?

    object All : SaleType() {
        override fun position() = 0
        override fun entryType() = null
    }

    object New : SaleType() {
        override fun position() = 1
        override fun entryType() = "WLNEW"
    }

    object Used : SaleType() {
        override fun position() = 2
        override fun entryType() = "BFSALE"
    }


    companion object {
        /**
         * Any position other than 1 or 2, such as -1 or 3, falls back to All.
         */
        fun from(position: Int) = when (position) {
            1 -> New
            2 -> Used
            else -> All
        }
    }
}
