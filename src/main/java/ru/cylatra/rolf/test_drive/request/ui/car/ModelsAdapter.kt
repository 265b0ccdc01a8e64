/*
 * Shows model names in a dropdown and filters them by typed text. addAll replaces both the
 * adapter's names and a private Model list, and filtering always reads from a locked copy of that
 * list, so each search starts from every model. Published results only rewrite the visible names.
 */
package ru.cylatra.rolf.test_drive.request.ui.car

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelsAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.spinner_multiline_item) {

    private val filter: Filter = KNoFilter()

    override fun getFilter() = filter

    private val modelsList = mutableListOf<Model>()

    /**
     * Clears first, so repeated calls replace the models and do not add to them.
     */
    fun addAll(items: List<Model>) {
        clear()
        addAll(items.map { it.name })
        synchronized(modelsList) {
            modelsList.clear()
            modelsList.addAll(items)
        }
    }

    private inner class KNoFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Filtering runs off the main thread, so it snapshots under the lock addAll holds.
            val models = synchronized(modelsList) { modelsList.toList() }
            // An exact name match shows the whole list unfiltered
            val exactMatch = models.firstOrNull { it.name?.equals(constraint?.toString(), true) ?: false }
            val filteredList = mutableListOf<Model>()
            models.forEach { model ->
                val condition = exactMatch == null && (
                    constraint != null && constraint.isNotEmpty() && (!(
                        model.name?.contains(constraint, true) ?: false
                        ))
                    )
                if (condition) {
                    return@forEach
                }
                filteredList.add(model)
            }
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // An empty result clears the visible list while modelsList keeps every model.
            clear()
            if (results.count > 0) {
                (results.values as? List<Model>)?.forEach {
                    add(it.name)
                }
            }
        }
    }
}
