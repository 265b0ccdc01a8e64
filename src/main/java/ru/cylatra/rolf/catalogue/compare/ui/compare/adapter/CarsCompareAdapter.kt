/*
 * Shows compared cars as cards half the root width wide, whose height and elevation shrink as a
 * scroll offset passed in from outside grows. Every created holder is sized to the current values
 * and kept in holders. setExpandPercent stores a new offset, resizes every kept holder and returns
 * the new height. Clicks on the card, the lock icon and the close icon arrive as positions, are
 * dropped when NO_POSITION and are resolved through getItem for the three listeners.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemCompareNewCarBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class CarsCompareAdapter(
    private val rootWidth: Int,
    private val imageHelper: ImageHelper,
    private val itemClickListener: (CatalogueCar) -> Unit,
    private val lockListener: (CatalogueCar) -> Unit,
    private val deleteClickListener: (CatalogueCar) -> Unit
) :
    ListAdapter<CatalogueCar, CarsCompareAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Entries are only added, so setExpandPercent reaches every holder ever created, not just the
     * bound ones.
     */
    private val holders = arrayListOf<CarsCompareAdapter.ViewHolder>()

    /**
     * Last offset given to setExpandPercent. height and cardElevation are computed from it on each
     * read.
     */
    private var mScrollY = 0

    private var mLockedVin: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_compare_new_car, parent, false)
        return ViewHolder(v, imageHelper, {
            if (it != RecyclerView.NO_POSITION) itemClickListener.invoke(getItem(it))
        }, {
            if (it != RecyclerView.NO_POSITION) lockListener.invoke(getItem(it))
        }, {
            if (it != RecyclerView.NO_POSITION) deleteClickListener.invoke(getItem(it))
        }).apply {
            // New cards take the size and elevation for the current offset, so they match cards
            // already on screen.
            val lp = binding.root.layoutParams as RecyclerView.LayoutParams
            lp.width = width
            lp.height = height
            binding.cv.cardElevation = cardElevation
            binding.root.layoutParams = lp

            holders += this

        }
    }

    fun setExpandPercent(scrollY: Int): Int {

        // Layout is requested only when the offset changed, though height and elevation are
        // reassigned either way.
        var needLayout = mScrollY != scrollY
        mScrollY = scrollY
        holders.forEach {
            val lp = it.binding.root.layoutParams as RecyclerView.LayoutParams
            lp.height = height
            it.binding.cv.cardElevation = cardElevation
            if (needLayout) it.binding.root.requestLayout()

        }

        // Returned so the caller can size surrounding views to the same card height.
        return height

    }

    // Card height shrinks with the scroll offset from 148dp down to 100dp
    val height: Int get() = maxOf(getPx(100), getPx(148) - mScrollY)
    /**
     * For example, a rootWidth of 1080 gives cards 540 wide, so two fit side by side.
     */
    val width: Int get() = (rootWidth * 0.5f).toInt()

    // Elevation goes from 6 at full height to 0 at the minimal height
    val cardElevation get(): Float {
        val h: Float = getPx(100).toFloat()
        val max = getPx(148)
        // With getPx(100)=100 and getPx(148)=148, an offset of 24 gives progress 24 and elevation
        // 6*24/48=3. Offsets of 48 or more give 0. A negative offset gives more than 6.
        val progress = maxOf(h, max - mScrollY.toFloat()) - h
        return 6 * progress / (max - h)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, mLockedVin)
    }

    class DiffCallback : DiffUtil.ItemCallback<CatalogueCar>() {
        override fun areItemsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean {
            // Cars are matched by vin, so a car whose other fields change is updated in place.
            return oldItem.vin == newItem.vin
        }

        override fun areContentsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (Int) -> Unit,
        private val lockClick: (Int) -> Unit,
        private val deleteClick: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {

        val binding by viewBinding(ItemCompareNewCarBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // The raw position is passed on, and the adapter's lambdas filter out NO_POSITION.
                itemClick.invoke(bindingAdapterPosition)
            }
            binding.ivLock.setThrottleOnClickListener {
                lockClick.invoke(bindingAdapterPosition)
            }
            binding.ivClose.setThrottleOnClickListener {
                deleteClick.invoke(bindingAdapterPosition)
            }
        }


        fun bind(item: CatalogueCar, lockedVin: String?) {
            // placeholder_car is handed to the image helper together with the car's image URL.
            imageHelper.displayImage(item.imageUrl(), R.drawable.placeholder_car, binding.ivImage)
            binding.tvText.text = item.getNameWithYear()
            binding.ivLock.setImageResource(
                if (item.vin == lockedVin) {
                    R.drawable.ic_lock_active
                } else {
                    R.drawable.ic_lock
                }
            )
        }
    }

}
