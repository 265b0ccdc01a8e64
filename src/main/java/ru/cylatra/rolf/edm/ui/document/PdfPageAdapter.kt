/*
 * Shows page bitmaps that were rendered elsewhere in a RecyclerView, one row per bitmap, each row
 * with a zoomable PhotoView and a page label. The adapter only reads the list it is given and does
 * not render or free the bitmaps.
 */
package ru.cylatra.rolf.edm.ui.document

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.chrisbanes.photoview.PhotoView

import ru.cylatra.rolf.databinding.ItemPdfPageBinding

class PdfPageAdapter(private val pages: List<Bitmap>) : RecyclerView.Adapter<PdfPageAdapter.PageViewHolder>() {

    inner class PageViewHolder(val binding: ItemPdfPageBinding) : RecyclerView.ViewHolder(binding.root) {
        val photoView: PhotoView = binding.pdfPageImageView
        val pageNumberTextView: TextView = binding.numberPagePdf
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = ItemPdfPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.photoView.setImageBitmap(pages[position])
        // Positions start at zero, so the label is one higher: position 0 shows page 1.
        holder.pageNumberTextView.text = "Страница ${position + 1}"
    }

    override fun getItemCount(): Int = pages.size
}
