/*
 * Models three kinds of catalog snackbar: compare, favorites and saved searches. Each kind
 * supplies an icon, a bold string, a full string and the Cicerone Screen to open. Callers holding
 * an int code get a variant through the companion's type(), and only Compare carries state.
 */
package ru.cylatra.rolf.main.api.responses.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.github.terrakok.cicerone.Screen

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens

sealed class SnackbarCatalogType {

    @DrawableRes
    abstract fun iconRes(): Int

    @StringRes
    abstract fun boldText(): Int

    @StringRes
    abstract fun fullText(): Int

    abstract fun screen(): Screen

    /**
     * Compare is a class rather than an object because each instance keeps its own optional
     * carBrandType, which it forwards to the compare screen.
     */
    class Compare(val carBrandType: String? = null) : SnackbarCatalogType() {

        override fun screen() = Screens.catalogCompare(carBrandType)

        override fun boldText() = R.string.redesign_addedToCompare_compare

        override fun fullText() = R.string.redesign_addedToCompare_full

        override fun iconRes() = R.drawable.ic_compare_small

    }

    object Favorite : SnackbarCatalogType() {

        override fun screen() = Screens.catalogFavorites()

        override fun boldText() = R.string.redesign_addedToCompare_favorites

        override fun fullText() = R.string.redesign_addedToCompare_full

        override fun iconRes() = R.drawable.ic_favorites_small

    }

    object Searches : SnackbarCatalogType() {

        override fun screen() = Screens.catalogSearches()

        override fun boldText() = R.string.redesign_successfullySavedIn_searches

        override fun fullText() = R.string.redesign_successfullySavedIn_full

        override fun iconRes() = R.drawable.ic_searches_small

    }

    companion object {

        const val TYPE_COMPARE = 0
        const val TYPE_FAVORITE = 1
        const val TYPE_SEARCHES = 2
        const val PADDING_BOTTOM_BAR = 64
        const val PADDING_12 = 12

        /**
         * Maps the TYPE_ codes to a variant. Any unknown code, for example 7, falls back to
         * Compare. carBrandType is ignored for Favorite and Searches.
         */
        fun type(type: Int, carBrandType: String? = null) = when(type) {
            TYPE_COMPARE -> Compare(carBrandType)
            TYPE_FAVORITE -> Favorite
            TYPE_SEARCHES -> Searches
            else -> Compare(carBrandType)
        }

    }

}
