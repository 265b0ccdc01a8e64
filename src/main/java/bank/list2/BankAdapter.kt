/*
 * Displays a list of banks in a RecyclerView, each row showing the bank's name and a logo with
 * rounded corners loaded by Glide. The list is replaced through ListAdapter, whose
 * AsyncDifferConfig differ uses BankDiffCallback to compare the old and new lists off the main
 * thread and then dispatches the row changes. onCreateViewHolder inflates item_bank into a
 * BankViewHolder that keeps a reference back to this adapter. onBindViewHolder fills that holder
 * from the bank at its position, and the click handler passed in is read by the holder when a row
 * is tapped.
 */
package bank.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import bank.list.BankListAdapterClickHandler
import placeholder.BankPlaceholderBuilder
import placeholder.BankPlaceholderDrawable

import android.graphics.Color
import android.graphics.drawable.shapes.RectShape

import sbp.payments.sdk.R
import sbp.payments.sdk.entity.BankDictionary

internal class BankAdapter(
    val onBankClickListener: BankListAdapterClickHandler
) : ListAdapter<BankDictionary, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(BankDiffCallback()).build()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BankViewHolder(
        adapter = this,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_bank, parent, false)
    )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = (holder as BankBaseViewHolder).bindItem(position)

    /**
     * Shared by binding and by the holder's click listener, so both resolve a position against the
     * same current list.
     */
    fun getBankAt(position: Int): BankDictionary? = getItem(position)

    private fun BankBaseViewHolder.bindItem(position: Int) {
        // Every holder here comes from onCreateViewHolder as a BankViewHolder, which is what makes
        // this cast hold.
        val holder = this as BankViewHolder
        getBankAt(position)?.let {
            holder.nameView.text = it.bankName
            holder.logoView.loadLogoImage(it.logoURL, it.bankName, holder.logoRadius)
        }
    }

    // Shows a red square with the bank's first letter while loading and on error
    private fun ImageView.loadLogoImage(url: String, bankName: String, logoRadius: Int) {
        val builder = BankPlaceholderBuilder()
        builder.shape = RectShape()
        builder.color = Color.RED
        builder.text = bankName.first().toString()
        val placeholder = BankPlaceholderDrawable(builder)
        // Glide.with(this) ties the request to the view. The same placeholder is shown while
        // loading and on failure, and FitCenter runs before RoundedCorners, so the corners are cut
        // from the already fitted image.
        Glide.with(this)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .transform(
                FitCenter(),
                RoundedCorners(logoRadius)
            )
            .into(this)
    }
}
