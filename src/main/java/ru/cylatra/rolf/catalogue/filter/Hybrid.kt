/*
 * Hybrid engine filter singleton, titled from a string resource and grouped under the HybridEngine
 * type.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

@Parcelize
object Hybrid : CatalogSelectFilter() {

    override fun title(context: Context) =
        context.getString(R.string.catalog_filter_engine_type_hybrid)

    override fun type(): Type = Type.HybridEngine
}
