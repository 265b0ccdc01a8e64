/*
 * Diffs warranty programs for a list: entries with equal ids are the same item, and that item's
 * row is rebound only when the old and new entries are not equal.
 */
package ru.cylatra.rolf.catalogue.warranty

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.data.CatalogWarranty

class CatalogueWarrantyCallback : DiffUtil.ItemCallback<CatalogWarranty>() {
    override fun areItemsTheSame(oldItem: CatalogWarranty, newItem: CatalogWarranty): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CatalogWarranty, newItem: CatalogWarranty): Boolean =
        oldItem == newItem
}
