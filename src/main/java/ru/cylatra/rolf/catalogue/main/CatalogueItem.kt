/*
 * Describes the fixed set of catalogue tiles. Each subclass pins a title string and an icon
 * drawable, plus the same pair of top and bottom description strings, and leaves only the two
 * counts to the caller. Code holding a CatalogueItem can branch on the sealed subclasses and read
 * every display field from the base class.
 */
package ru.cylatra.rolf.catalogue.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.cylatra.rolf.R

/**
 * Title, descriptions and icon are Android resource IDs, not text. topCount and bottomCount are
 * nullable, and every subclass defaults them to null, so Cars() carries two nulls while Cars(3, 5)
 * carries 3 and 5.
 */
sealed class CatalogueItem(
        @StringRes val title: Int,
        @StringRes val descriptionTop: Int,
        @StringRes val descriptionBottom: Int,
        @DrawableRes val icon: Int,
        val topCount: Int?,
        val bottomCount: Int?
) {

    /**
     * Each subclass passes catalogue_new as the top description and catalogue_old as the bottom
     * one, so subclasses differ only in title and icon.
     */
    class Cars(
            topCount: Int? = null,
            bottomCount: Int? = null
    ) : CatalogueItem(
            R.string.catalogue_cars,
            R.string.catalogue_new,
            R.string.catalogue_old,
            R.drawable.ic_catalogue_car,
            topCount,
            bottomCount
    )

    class Motorcycles(
            topCount: Int? = null,
            bottomCount: Int? = null
    ) : CatalogueItem(
            R.string.catalogue_bikes,
            R.string.catalogue_new,
            R.string.catalogue_old,
            R.drawable.ic_catalogue_moto,
            topCount,
            bottomCount
    )

    class Commercial(
            topCount: Int? = null,
            bottomCount: Int? = null
    ) : CatalogueItem(
            R.string.catalogue_commercial,
            R.string.catalogue_new,
            R.string.catalogue_old,
            R.drawable.ic_catalogue_commercial,
            topCount,
            bottomCount
    )

    class Favourites(
            topCount: Int? = null,
            bottomCount: Int? = null
    ) : CatalogueItem(
            R.string.catalogue_favorite,
            R.string.catalogue_new,
            R.string.catalogue_old,
            R.drawable.ic_catalogue_favourites,
            topCount,
            bottomCount
    )

    class Searches(
            topCount: Int? = null,
            bottomCount: Int? = null
    ) : CatalogueItem(
            R.string.title_catalogue_searches,
            R.string.catalogue_new,
            R.string.catalogue_old,
            R.drawable.ic_catalogue_search,
            topCount,
            bottomCount
    )

    class Compare(
            topCount: Int? = null,
            bottomCount: Int? = null
    ) : CatalogueItem(
            R.string.catalogue_compare,
            R.string.catalogue_new,
            R.string.catalogue_old,
            R.drawable.ic_catalogue_compare,
            topCount,
            bottomCount
    )

}
