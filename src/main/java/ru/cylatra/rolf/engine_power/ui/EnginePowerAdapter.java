/*
 * Shows a list of EnginePower values as rows of text and reports the tapped item to the listener
 * given at construction. set replaces the whole list and redraws every row. Each bound row reads
 * its item from the backing list by position and captures that item in its click handler.
 */
package ru.cylatra.rolf.engine_power.ui;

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
import ru.cylatra.rolf.main.api.responses.data.EnginePower;

public class EnginePowerAdapter extends RecyclerView.Adapter<EnginePowerAdapter.PowerViewHolder> {
    /**
     * Owned by the adapter; set copies elements into it, so later changes to the caller's list do
     * not show here.
     */
    private List<EnginePower> data;
    private ItemClickListener<EnginePower> listener;

    public EnginePowerAdapter(ItemClickListener<EnginePower> listener) {
        this.listener = listener;
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public PowerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PowerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_engine_volume, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PowerViewHolder holder, int position) {
        EnginePower power = data.get(position);
        holder.power.setText(power.getValue());
        // The handler captures the item rather than the position, so a click reports the item the
        // row was bound with.
        holder.itemView.setOnClickListener(v -> {
            listener.click(power);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, because no finer-grained change is
     * computed.
     */
    public void set(List<EnginePower> data) {
        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    class PowerViewHolder extends RecyclerView.ViewHolder {

        private TextView power;

        PowerViewHolder(final View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row only sets its text.
            power = itemView.findViewById(R.id.engine_volume);
        }
    }
}
