/*
 * Makes the type list's adapter redraw all of its items, and does nothing when no adapter is set.
 */
package ru.cylatra.rolf.catalogue.filter

internal class TypeAdapterRefresh(private val fragment: CatalogFilterFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.type.adapter?.notifyDataSetChanged()
    }

}
