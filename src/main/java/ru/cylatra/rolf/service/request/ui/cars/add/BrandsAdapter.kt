/*
 * Backs a brand dropdown whose ArrayAdapter holds only brand names, while brandsList keeps the
 * full BrandData records so each row can find its image by name. addAll refills both lists
 * together. The filter reads a locked copy of brandsList, selects matching records and then
 * rewrites the adapter's names from them.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.main.model.BrandData

class BrandsAdapter(
    context: Context,
    private val imageHelper: ImageHelper,
) : ArrayAdapter<String>(context, R.layout.item_service_request_brand) {
    private val filter = KNoFilter()
    private val brandsList = mutableListOf<BrandData>()
    override fun getFilter(): Filter = filter

    /**
     * Clears and refills the adapter's strings before swapping brandsList under the same lock the
     * filter copies with.
     */
    fun addAll(items: List<BrandData>) {
        clear()
        addAll(items.map { it.name })
        synchronized(brandsList) {
            brandsList.clear()
            brandsList.addAll(items)
        }
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view =
            convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.item_service_request_brand, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.brand_name).text = getItem(position)
        // Finds the image by name, so duplicate names all show the first record's image, and a
        // missing record passes a null URL along with the placeholder.
        imageHelper.displayImage(
            brandsList.firstOrNull { it.name == item }?.imageUrl,
            R.drawable.ic_placeholder_brand,
            view.findViewById<ImageView>(R.id.icon)
        )
        return view
    }


    private inner class KNoFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val result = FilterResults()
            // performFiltering runs off the UI thread, so it works on a copy taken under the lock
            // that addAll also uses.
            val snapshot = synchronized(brandsList) { brandsList.toList() }
            val existExactly = snapshot.firstOrNull { it.name?.equals(constraint?.toString(), true) == true }

            // An exact name match or an empty query keeps every brand; otherwise match by name or Cyrillic name
            val values = snapshot.filter {
                // For example, "bm" keeps "BMW", while typing exactly "bmw" keeps the whole list.
                existExactly != null ||
                        constraint.isNullOrEmpty() ||
                        it.name?.contains(constraint, true) == true ||
                        (snapshot.firstOrNull { item -> item.name == it.name })?.cyrillicName?.contains(
                            constraint,
                            true
                        ) == true
            }

            result.values = values
            result.count = values.size
            return result
        }

        /**
         * Runs on the UI thread, and zero results leave the adapter empty.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            clear()
            if (results.count > 0) {
                (results.values as? List<BrandData>)?.forEach {
                    add(it.name)
                }
            }
        }
    }
}
