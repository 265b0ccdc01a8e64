package ru.cylatra.rolf.core.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.databinding.FooterRecylerLayoutBinding;

/**
 * An adapter whose rows come from the subclass, followed by one footer row while more pages may
 * follow: a "show more" title when the next page can be asked for, a spinner while it loads, and a
 * retry title after a failed load. Tapping the footer asks the listener for the next page.
 */
public abstract class PaginationableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum PaginationState { READY, LOADING, ERROR, COMPLETE }

    public interface OnShowMoreListener {
        void onShowMore();
    }

    private static final int ROW_FOOTER = -1;

    private PaginationState paginationState = PaginationState.COMPLETE;
    @Nullable
    private OnShowMoreListener onShowMoreListener;

    protected abstract RecyclerView.ViewHolder onCreateCustomViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void onBindCustomViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    protected abstract int getCustomItemCount();

    protected abstract int getCustomItemViewType(int position);

    public void setOnShowMoreListener(@Nullable OnShowMoreListener listener) {
        onShowMoreListener = listener;
    }

    public void setPaginationState(@NonNull PaginationState state) {
        paginationState = state;
        notifyDataSetChanged();
    }

    public PaginationState getPaginationState() {
        return paginationState;
    }

    // The footer is shown only while a next page may exist, and never under an empty list.
    private boolean hasFooter() {
        return paginationState != PaginationState.COMPLETE && getCustomItemCount() > 0;
    }

    @Override
    public int getItemCount() {
        return getCustomItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getCustomItemCount()) return ROW_FOOTER;
        return getCustomItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ROW_FOOTER) {
            return new FooterViewHolder(FooterRecylerLayoutBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }
        return onCreateCustomViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind();
        } else {
            onBindCustomViewHolder(holder, position);
        }
    }

    private void requestMore() {
        if (onShowMoreListener == null) return;
        // Marked as loading first, so a second tap does not ask for the same page again.
        setPaginationState(PaginationState.LOADING);
        onShowMoreListener.onShowMore();
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private final FooterRecylerLayoutBinding binding;

        FooterViewHolder(FooterRecylerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                if (paginationState == PaginationState.READY || paginationState == PaginationState.ERROR) {
                    requestMore();
                }
            });
        }

        void bind() {
            boolean loading = paginationState == PaginationState.LOADING;
            binding.footerProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            binding.footerTitle.setVisibility(loading ? View.GONE : View.VISIBLE);
            binding.footerTitle.setText(paginationState == PaginationState.ERROR
                    ? R.string.pagination_retry : R.string.pagination_show_more);
        }
    }
}
