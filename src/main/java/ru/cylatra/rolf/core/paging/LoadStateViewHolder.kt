/*
 * Provides a footer row for a paged list that shows a progress bar while the next page is loading.
 * create() inflates the footer layout and wraps it, and bind() is then called with each new load
 * state.
 */
package ru.cylatra.rolf.core.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.LoadStateFooterBinding

class LoadStateViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(LoadStateFooterBinding::bind)

    fun bind(loadState: LoadState) {
        // Error and NotLoading both hide the bar, and no error text or retry control is shown.
        binding.progressBar.isVisible = (loadState is LoadState.Loading)
    }

    companion object {
        fun create(parent: ViewGroup): LoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.load_state_footer, parent, false)
            return LoadStateViewHolder(view)
        }
    }
}
