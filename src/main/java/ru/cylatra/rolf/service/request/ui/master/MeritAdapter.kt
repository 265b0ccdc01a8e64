/*
 * Shows a list of strings in a RecyclerView, inflating item_merit for each row and passing each
 * string to MeritViewHolder. MasterFragment drives updates through submitList, and MeritCallback
 * compares the items.
 */
package ru.cylatra.rolf.service.request.ui.master

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R

class MeritAdapter : ListAdapter<String, MeritViewHolder>(MeritCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeritViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is not attached to parent here, because the RecyclerView adds it itself.
        val view = inflater.inflate(R.layout.item_merit, parent, false)
        return MeritViewHolder(view)
    }

    override fun onBindViewHolder(holder: MeritViewHolder, position: Int) {
        val merit = getItem(position)
        holder.bind(merit)
    }
}
