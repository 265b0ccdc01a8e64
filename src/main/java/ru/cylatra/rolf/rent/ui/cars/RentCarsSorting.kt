/*
 * Models the two sort orders as singletons, each with a localized label and a numeric index, and
 * from() maps an index back.
 */
package ru.cylatra.rolf.rent.ui.cars

import android.content.Context
import ru.cylatra.rolf.R

sealed class RentCarsSorting {
    abstract fun name(context: Context): String

    abstract fun index(): Int

    object Ascending : RentCarsSorting() {
        override fun name(context: Context): String =
            context.getString(R.string.redesign_rent_list_sort_ascending)

        override fun index(): Int = 0
    }

    object Descending : RentCarsSorting() {
        override fun name(context: Context): String =
            context.getString(R.string.redesign_rent_list_sort_descending)

        override fun index(): Int = 1
    }

    companion object {
        /**
         * Any value other than 0, including negatives, gives Descending, so from(1) and from(7)
         * both return Descending; index() round-trips only for 0 and 1.
         */
        fun from(which: Int): RentCarsSorting {
            return when (which) {
                0 -> Ascending
                else -> Descending
            }
        }
    }
}
