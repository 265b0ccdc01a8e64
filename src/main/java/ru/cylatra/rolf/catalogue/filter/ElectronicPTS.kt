/*
 * Electronic PTS filter singleton, titled from a string resource, grouped under Benefits and
 * written by toJson as epts.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

@Parcelize
object ElectronicPTS : CatalogSelectFilter() {

    override fun title(context: Context): String =
        context.getString(R.string.catalog_filter_electronicPts)

    override fun type(): Type = Type.Benefits
}
