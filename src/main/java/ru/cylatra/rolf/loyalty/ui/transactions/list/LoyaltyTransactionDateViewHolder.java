/*
 * Renders a date header row by formatting a millisecond timestamp as day.month.year, in the
 * default locale captured when the class loads.
 */
package ru.cylatra.rolf.loyalty.ui.transactions.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.cylatra.rolf.R;

public class LoyaltyTransactionDateViewHolder extends RecyclerView.ViewHolder {

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    public static LoyaltyTransactionDateViewHolder newInstance(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new LoyaltyTransactionDateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_date, parent, false));
    }

    private TextView title;

    public LoyaltyTransactionDateViewHolder(@NonNull View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.item_date);
    }

    /**
     * Expects milliseconds, since the adapter multiplies second timestamps by 1000 before storing
     * header times.
     */
    public void bind(long date) {
        this.title.setText(DATE_FORMAT.format(new Date(date)));
    }
}
