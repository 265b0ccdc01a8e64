/*
 * Shows a list of car cards in a RecyclerView, diffing items by carId through ItemCallback. The
 * adapter wraps each caller callback in a lambda that takes a position and looks the car up with
 * getItem only when a click happens. Each CarViewHolder registers its click listeners once, in
 * init. bind restores the layout's default colours before it applies any brand colours, because
 * holders are reused. setExact, update and removeItem each build a new list and pass it to
 * submitList.
 */
package ru.cylatra.rolf.my_rolf.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.android.extensions.LayoutContainer

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.OnEmptyListener
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.databinding.ItemCarBinding
import ru.cylatra.rolf.main.model.CarBrief
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.main.model.MyRolfCar

open class CarsAdapter(
    private val imageHelper: ImageHelper,
    private val licensePlates: LicensePlates,
    private val click: ((CarBrief) -> Unit)?,
    private val inspection: ((CarBrief) -> Unit)?,
    private val moreClick: ((View, CarBrief) -> Unit)?,
    private val emptyListener: OnEmptyListener?,
    private val inviteClick: ((InviteAndCarDetails) -> Unit)?
) : ListAdapter<CarBrief, CarsAdapter.CarViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        // Each lambda resolves getItem at click time, so a click acts on whatever item sits at
        // that position after earlier diffs. When click is null, the lambda runs an empty function
        // instead.
        return CarViewHolder(
            LayoutInflater.from(parent.context).inflate(getItemLayout(), parent, false),
            parent.context,
            imageHelper,
            { getItem(it).let(this.click ?: {}) },
            { view, position -> this.moreClick?.invoke(view, getItem(position)) },
            licensePlates,
            { inspection?.invoke(getItem(it)) },
            // Opens the earliest invitation (by creation date) of the car
            { (getItem(it) as? MyRolfCar)?.serviceInvitationDetails?.filter{it.createDate != null}?.minByOrNull{it.createDate!!}?.let{ details -> (getItem(it) as? MyRolfCar)?.let { car -> inviteClick?.invoke(InviteAndCarDetails(details, car)) } } }
        )
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Null and empty lists are ignored, so this method can never clear the adapter. Emptiness is
     * only reported by removeItem.
     */
    fun setExact(cars: List<MyRolfCar>?) {
        if (!cars.isNullOrEmpty()) {
            submitList(cars)
        }
    }

    /**
     * indexOf matches by equality, not by carId. The matched entry is replaced by
     * MyRolfCar.with(...) and all other entries are kept. The cast requires that entry to be a
     * MyRolfCar; otherwise it throws ClassCastException.
     */
    fun update(car: CarBrief, lastInspectionRequest: String) {
        val position = currentList.indexOf(car)
        if (position >= 0) {
            val cars = currentList.mapIndexed { i, carBrief ->
                if (i == position)
                    MyRolfCar.with(currentList[position] as MyRolfCar, lastInspectionRequest)
                else carBrief
            }
            submitList(cars)
        }
    }

    /**
     * The loop only checks that some car shares deletedItem's carId; the removal itself uses
     * equality with deletedItem. onEmpty fires before submitList, while the adapter still holds
     * the old list.
     */
    fun removeItem(deletedItem: CarBrief) {
        for (i in 0 until itemCount) {
            if (getItem(i).carId() == deletedItem.carId()) {
                val cars = currentList.toMutableList()
                cars.remove(deletedItem)
                if (cars.isEmpty()) emptyListener?.onEmpty()
                submitList(cars)
                break
            }
        }
    }

    /**
     * Subclasses may return another layout, but it must contain the views that ItemCarBinding
     * binds, because CarViewHolder always binds with ItemCarBinding::bind.
     */
    open fun getItemLayout(): Int = R.layout.item_car

    /**
     * Receives position-based callbacks from the adapter rather than items, so it never needs the
     * adapter's list.
     */
    class CarViewHolder(
        override val containerView: View,
        private val context: Context,
        private val imageHelper: ImageHelper,
        private val itemClick: ((position: Int) -> Unit)?,
        private val moreClick: ((view: View, position: Int) -> Unit)?,
        private val licensePlates: LicensePlates,
        private val inspectionClick: ((position: Int) -> Unit)?,
        private val inviteClick: ((position: Int) -> Unit)?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding by viewBinding(ItemCarBinding::bind)
        /**
         * These defaults are captured once, from the freshly inflated layout, so bind can undo
         * colours left by a previous brand.
         */
        private val defaultCardBackground = binding.rootCar.cardBackgroundColor
        private val defaultModelColors = binding.model.textColors
        private val defaultYearColors = binding.productionYear.textColors

        init {
            itemView.setThrottleOnClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or is not yet
                // laid out; calling getItem with it would fail.
                if (adapterPosition != RecyclerView.NO_POSITION) itemClick?.invoke(adapterPosition)
            }
            binding.carMore.setThrottleOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) moreClick?.invoke(binding.carMore, adapterPosition)
            }
            binding.inspection.setThrottleOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) inspectionClick?.invoke(adapterPosition)
            }
            binding.invite.setThrottleOnClickListener{
                if (adapterPosition != RecyclerView.NO_POSITION) inviteClick?.invoke(adapterPosition)
            }
        }

        fun bind(item: CarBrief) {

            imageHelper.displayImage(
                item.brand()?.imageUrl,
                R.drawable.auto,
                binding.brandLabel
            )
            // A recycled holder may still show the previous car's brand colours, so all colours go
            // back to the defaults first.
            binding.rootCar.setCardBackgroundColor(defaultCardBackground)
            binding.model.setTextColor(defaultModelColors)
            binding.productionYear.setTextColor(defaultYearColors)
            // mutate gives this view its own drawable state, so the colour filter does not spread
            // to other views sharing the same drawable resource.
            binding.carMore.drawable.mutate().clearColorFilter()
            item.brand()?.let {
                if(!it.backgroundColor.isNullOrEmpty())
                    // Color.parseColor needs a hex value such as "RRGGBB" or "AARRGGBB" after the
                    // added "#". Any other form throws IllegalArgumentException.
                    binding.rootCar.setCardBackgroundColor(Color.parseColor("#${item.brand()?.backgroundColor}"))
            }
            item.brand()?.let {
                if(!it.textColor.isNullOrEmpty())
                    Color.parseColor("#${item.brand()?.textColor}").let { color ->
                        binding.model.setTextColor(color)
                        binding.productionYear.setTextColor(color)
                        binding.carMore.drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
            }
            binding.carMore.visibility = if (moreClick != null) View.VISIBLE else View.GONE
            if (item.carModel() != null) {
                // String.format renders a null argument as the word "null". For example, a null
                // brandName and name "X5" give "null X5".
                binding.model.text = String.format(
                    "%s %s", item.carModel()?.brandName, item.carModel()?.name
                )
            } else {
                binding.model.text = String.format(
                    "%s", item.brand()?.name
                )
            }
            binding.productionYear.text = item.carYear()
            item.carRegNumber()?.let {
                // The parse result is read at indexes 0 to 3 as series, number, second series and
                // region. The plate is hidden when the registration number is null or parse
                // returns null.
                licensePlates.parse(it)?.let {
                    binding.licensePlate.visibility = View.VISIBLE
                    binding.series1.text = it[0]
                    binding.regNumber.text = it[1]
                    binding.series2.text = it[2]
                    binding.region.text = it[3]
                } ?: kotlin.run { binding.licensePlate.visibility = View.GONE }
            } ?: run {
                binding.licensePlate.visibility = View.GONE
            }
            binding.inspection.visibility = if (item.isInspectionAvailable())
                View.VISIBLE
            else View.GONE
            binding.invite.visibility = if((item as? MyRolfCar)?.isInvitedToService == true)
                View.VISIBLE
            else View.GONE
            // The listener is set again on every bind so that the popup uses the item currently
            // bound, not one from an earlier bind.
            binding.invite.setEndIconClickListener {
                showPopup(item, context, it)
            }
        }

        fun showPopup(item: CarBrief, context: Context, posView: View) {
            // Uses the same earliest-createDate choice as the adapter's invite lambda. When
            // details is null, the name and description fall back to empty strings.
            val details = (item as? MyRolfCar)?.serviceInvitationDetails?.filter { it.createDate != null }?.minByOrNull { it.createDate!! }
            val popupWindow: PopupWindow
            val layoutInflater = LayoutInflater.from(context);
            val popupView = layoutInflater.inflate(R.layout.popup_invite, null)

            val dealerCenterName = details?.dealerCenterName.orEmpty()
            val nameWithBold = SpannableString(dealerCenterName)
            // The spans cover the whole string. For an empty string the range is 0 to 0, which is
            // still valid.
            nameWithBold.setSpan(StyleSpan(Typeface.BOLD), 0, dealerCenterName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            nameWithBold.setSpan(ForegroundColorSpan(Color.BLACK), 0, dealerCenterName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val description = details?.description.orEmpty()
            val descWithBold = SpannableString(description)
            descWithBold.setSpan(StyleSpan(Typeface.BOLD), 0, description.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            descWithBold.setSpan(ForegroundColorSpan(Color.BLACK), 0, description.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Passing true makes the popup focusable, so it takes input focus while shown. The
            // tooltip drawable set next is its background.
            popupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tooltip))
            val location = IntArray(2)
            posView.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]

            // Places the popup's top-left corner above and to the left of the anchor's on-screen
            // position, offset by getPx(256) horizontally and getPx(114) vertically.
            popupWindow.showAtLocation(posView, Gravity.NO_GRAVITY, x - getPx(256), y - getPx(114))
            // The text is the invite_to string, a space, the bold black dealer name, ". ", then
            // the bold black description.
            popupView.findViewById<TextView>(R.id.popup_text).setText(SpannableStringBuilder().append(context.getString(R.string.invite_to)+" ").append(nameWithBold).append(". ").append(descWithBold))
        }

    }

    /**
     * Both methods compare only carId, so two items with the same carId count as the same item and
     * as having the same contents.
     */
    class ItemCallback : DiffUtil.ItemCallback<CarBrief>() {
        override fun areItemsTheSame(oldItem: CarBrief, newItem: CarBrief): Boolean =
            oldItem.carId() == newItem.carId()

        override fun areContentsTheSame(oldItem: CarBrief, newItem: CarBrief): Boolean =
            oldItem.carId() == newItem.carId()

    }
}
