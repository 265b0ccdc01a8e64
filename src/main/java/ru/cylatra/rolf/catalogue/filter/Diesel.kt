/*
 * Diesel engine filter singleton, titled from a string resource and grouped under the DieselEngine
 * type.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

@Parcelize
object Diesel : CatalogSelectFilter() {

    override fun title(context: Context) =
        context.getString(R.string.catalog_filter_engine_type_diesel)

    override fun type(): Type = Type.DieselEngine
}
