/*
 * A fixed two-row list for RecyclerView: position 0 holds true and position 1 holds false. Each
 * row shows one of two string resources chosen by its boolean. Tapping anywhere on a row hands
 * that boolean to the ItemClickListener passed to the constructor.
 */
package ru.cylatra.rolf.insurance.osago_limit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.ItemClickListener;

public class OsagoLimitAdapter extends RecyclerView.Adapter<OsagoLimitAdapter.LimitVH> {
    private List<Boolean> data;
    private final ItemClickListener<Boolean> listener;

    OsagoLimitAdapter(ItemClickListener<Boolean> listener) {
        this.listener = listener;
        // The two adds set the row order, so position 0 is true and 1 is false; getItemCount is
        // therefore always 2.
        this.data = new ArrayList<>(2);
        data.add(true);
        data.add(false);
    }

    @NonNull
    @Override
    public LimitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LimitVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kladr, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LimitVH holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class LimitVH extends RecyclerView.ViewHolder {
        private TextView item;

        LimitVH(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
        }

        public void bind(boolean limit) {
            // The click listener is reset on every bind, so a recycled holder reports the value of
            // the row it currently shows, not the row it was first bound to.
            itemView.setOnClickListener(view -> listener.click(limit));
            Context context = itemView.getContext();
            item.setText(limit ? context.getString(R.string.ins_osago_limit) :
                    context.getString(R.string.ins_osago_no_limit));
        }
    }
}
