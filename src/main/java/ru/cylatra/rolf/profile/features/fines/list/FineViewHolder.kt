/*
 * Fills one fine row from a FineDescription and reports row and pay taps by adapter position. Each
 * optional field (car, amount, pay-before date, discount date) is hidden together with its label
 * when empty, so a recycled row never shows leftover text or a bare label.
 */
package ru.cylatra.rolf.profile.features.fines.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.userx.UserX
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemFineRedesignBinding
import ru.cylatra.rolf.main.api.responses.FineDescription

class FineViewHolder(
	view: View,
	val itemClick: (Int) -> Unit,
	val pay: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {
	private val binding: ItemFineRedesignBinding by viewBinding { ItemFineRedesignBinding.bind(it.itemView) }
	/**
	 * Listeners are set once per holder rather than in bind, so recycled rows keep working without
	 * being registered again.
	 */
	init {
		binding.root.setThrottleOnClickListener {
			// bindingAdapterPosition is NO_POSITION while the row is being removed or rebound, and
			// calling getItem with it would fail.
			if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
		}
		binding.pay.setThrottleOnClickListener {
			if (bindingAdapterPosition != RecyclerView.NO_POSITION) pay(bindingAdapterPosition)
		}
		// The car text view is registered with UserX as sensitive.
		UserX.addSensitiveView(binding.auto)
	}

	fun bind(item: FineDescription) {
		binding.fineName.text = item.description
		binding.fineNumDate.text = item.numberAndDate()
		
		val carNameAndRegNum = item.carNameAndRegNum()
		// Blank rather than empty is tested, so a value made only of spaces also hides the car
		// row.
		val hasAuto = carNameAndRegNum.isNotBlank()

		binding.auto.text = carNameAndRegNum

		val sum = item.fineSum(itemView.context)
		// The sum may be null, and then the amount and its label are hidden.
		val hasAmount = !sum.isNullOrBlank()
		binding.amountFine.text = sum
		binding.payBefore.text = item.payBefore()
		binding.discountBefore.text = item.discountBefore()

		binding.autoLabel.visibility = if (hasAuto) View.VISIBLE else View.GONE
		binding.auto.visibility = if (hasAuto) View.VISIBLE else View.GONE
		binding.fineName.visibility = if (!item.description.isNullOrEmpty()) View.VISIBLE else View.GONE
		binding.amountFineLabel.visibility = if (hasAmount) View.VISIBLE else View.GONE
		binding.amountFine.visibility = if (hasAmount) View.VISIBLE else View.GONE
		val hasPayBefore = item.payBefore().isNotEmpty()
		binding.payBeforeLabel.visibility = if (hasPayBefore) View.VISIBLE else View.GONE
		binding.payBefore.visibility = if (hasPayBefore) View.VISIBLE else View.GONE
		val hasDiscount = item.discountBefore().isNotEmpty()
		binding.discountBeforeLabel.visibility = if (hasDiscount) View.VISIBLE else View.GONE
		binding.discountBefore.visibility = if (hasDiscount) View.VISIBLE else View.GONE
	}
}
