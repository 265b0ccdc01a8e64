/*
 * Shows cities in a RecyclerView, one row per city with its name, and hands a tapped city to the
 * listener passed to the constructor. The adapter keeps its own list, which set replaces as a
 * whole before redrawing every row, so callers never share the list they pass in.
 */
package ru.cylatra.rolf.city_list.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.ItemClickListener;
import ru.cylatra.rolf.main.api.responses.data.City;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    private List<City> data = new ArrayList<>();

    private ItemClickListener<City> listener;

    CityAdapter(ItemClickListener<City> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout params apply, but not attached,
        // because RecyclerView attaches it itself.
        return new CityViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        City city = data.get(position);
        holder.city.setText(city.getName());
        // The listener is set again on every bind and captures this position's City, so a recycled
        // row reports the city it shows now.
        holder.root.setOnClickListener(view -> {
            listener.click(city);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clearing first means an empty list leaves no rows; a null list fails in addAll.
     */
    public void set(List<City> cities) {
        data.clear();
        data.addAll(cities);
        notifyDataSetChanged();
    }

    class CityViewHolder extends RecyclerView.ViewHolder {

        View root;
        TextView city;
        ImageView checked;

        CityViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView;
            city = itemView.findViewById(R.id.service_type);
            checked = itemView.findViewById(R.id.checked);
        }
    }
}
