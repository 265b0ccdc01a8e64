/*
 * Shows UserEntryWork items in a RecyclerView as one bulleted name per row. Lists given to
 * submitList are compared by DiffUtil, and each row gets its text through a view binding created
 * from the inflated item view.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.works

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemListAutoGarantWorkBinding
import ru.cylatra.rolf.main.api.responses.data.UserEntryWork

class AutoGarantWorksAdapter : ListAdapter<UserEntryWork, AutoGarantWorksAdapter.AutoGarantWorkViewHolder>(
	object : DiffUtil.ItemCallback<UserEntryWork>() {
		/**
		 * Rows count as the same entry when their ids match, so a renamed work keeps its row and
		 * is only rebound.
		 */
		override fun areItemsTheSame(oldItem: UserEntryWork, newItem: UserEntryWork) =
			oldItem.id == newItem.id

		/**
		 * Called only for pairs that passed the id check, so equals of UserEntryWork alone decides
		 * whether the row is redrawn.
		 */
		override fun areContentsTheSame(oldItem: UserEntryWork, newItem: UserEntryWork) =
			oldItem == newItem
	}
) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoGarantWorkViewHolder {
		return AutoGarantWorkViewHolder(
			LayoutInflater.from(parent.context)
				.inflate(R.layout.item_list_auto_garant_work, parent, false)
		)
	}

	override fun onBindViewHolder(holder: AutoGarantWorkViewHolder, position: Int) {
		val item = getItem(position)
		holder.bind(item)
	}

	inner class AutoGarantWorkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val binding by viewBinding(ItemListAutoGarantWorkBinding::bind)

		fun bind(userEntryWork: UserEntryWork) {
			with(binding) {
				// Prefixes the name with a bullet and two spaces.
				tvAutoGarantEntryWork.text = "\u2022  " + userEntryWork.name
			}
		}
	}
}
