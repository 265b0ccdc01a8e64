/*
 * Shows a list of fines in a RecyclerView: each row is inflated from the fine item layout, filled
 * by FineViewHolder, and row or pay taps arrive as positions that are turned back into
 * FineDescription items for the two callbacks.
 */
package ru.cylatra.rolf.profile.features.fines.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.FineDescription

class FineAdapter(
	val itemClick: (FineDescription) -> Unit,
	val pay: (FineDescription) -> Unit
) : ListAdapter<FineDescription, FineViewHolder>(FineCallback()) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FineViewHolder {
		val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_fine_redesign, parent, false)
		// The holder reports only an adapter position, and getItem resolves it at tap time, so the
		// callback receives whichever item is at that position in the current list.
		return FineViewHolder(
				view = view, itemClick = { pos ->
			itemClick(getItem(pos))
		}, pay = { position ->
			pay(getItem(position))
		}
		)
	}

	override fun onBindViewHolder(holder: FineViewHolder, position: Int) {
		holder.bind(getItem(position))
	}
}
