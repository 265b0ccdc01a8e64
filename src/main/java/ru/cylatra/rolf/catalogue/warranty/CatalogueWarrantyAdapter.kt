/*
 * Shows warranty programs as a list, with images loaded through the given ImageHelper. Each row
 * reports a position, and the adapter resolves it to the current CatalogWarranty before calling
 * seeCondition or next, so callers get the item rather than an index.
 */
package ru.cylatra.rolf.catalogue.warranty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.main.api.responses.data.CatalogWarranty

class CatalogueWarrantyAdapter(
    private val imageHelper: ImageHelper,
    private val seeCondition: (CatalogWarranty) -> Unit,
    private val next: (CatalogWarranty) -> Unit
) : ListAdapter<CatalogWarranty, CatalogueWarrantyViewHolder>(CatalogueWarrantyCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CatalogueWarrantyViewHolder = CatalogueWarrantyViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_catalogue_warranty_program, parent, false),
        imageHelper,
        next = { next(getItem(it)) },
        // Only Rolf warranties show their conditions; others go straight to the next step
        itemClick = {
            if (getItem(it).isRolfWarranty()) seeCondition(getItem(it))
            else next(getItem(it))
        }
    )

    override fun onBindViewHolder(
        holder: CatalogueWarrantyViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

}
