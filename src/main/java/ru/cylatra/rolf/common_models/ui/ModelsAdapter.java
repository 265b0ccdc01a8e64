/*
 * Shows car models in a RecyclerView, one row per model with its name, and hands a tapped model to
 * the listener given at construction. The adapter owns its list, and set copies new items into it
 * and redraws all rows.
 */
package ru.cylatra.rolf.common_models.ui;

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
import ru.cylatra.rolf.main.api.responses.data.Model;

public class ModelsAdapter extends RecyclerView.Adapter<ModelsAdapter.ModelViewHolder> {

    private ItemClickListener<Model> listener;
    private List<Model> data;

    public ModelsAdapter(ItemClickListener<Model> itemClickListener) {
        listener = itemClickListener;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView attaches it.
        return new ModelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        Model model = data.get(position);
        holder.model.setText(model.getName());
        // The listener is reset on every bind and captures this position's Model, so a recycled
        // row reports what it currently shows.
        holder.itemView.setOnClickListener(view -> {
            listener.click(model);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An empty list clears all rows; a null list fails in addAll.
     */
    public void set(List<Model> models) {
        data.clear();
        data.addAll(models);
        notifyDataSetChanged();
    }

    class ModelViewHolder extends RecyclerView.ViewHolder {

        private TextView model;

        ModelViewHolder(@NonNull View itemView) {
            super(itemView);
            model = itemView.findViewById(R.id.model);
        }
    }
}
