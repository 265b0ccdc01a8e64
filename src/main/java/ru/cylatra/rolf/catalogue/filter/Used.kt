/*
 * A parcelable singleton select filter for the used category, titled from a string resource.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

@Parcelize
object Used : CatalogSelectFilter() {
    override fun title(context: Context): String =
        context.getString(R.string.catalog_filter_category_used)

    override fun type(): Type = Type.IsNew
}
