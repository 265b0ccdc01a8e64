/*
 * Electric engine filter singleton, titled from a string resource and grouped under the
 * ElectroEngine type.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

@Parcelize
object Electro : CatalogSelectFilter() {

    override fun title(context: Context) =
        context.getString(R.string.catalog_filter_engine_type_electro)

    override fun type(): Type = Type.ElectroEngine
}
