/*
 * Renders a list of OsagoItem offers. Each row shows the insurer name, the premium formatted with
 * a Russian locale, and the kbm value. Only the buy view reacts to taps, and it passes the row's
 * item to the listener. The adapter keeps the list reference it was given, so getItemCount and
 * binding read whatever that list holds at the time.
 */
package ru.cylatra.rolf.insurance.osago_result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.ItemClickListener;
import ru.cylatra.rolf.main.api.responses.data.OsagoItem;

public class OsagoResultAdapter extends RecyclerView.Adapter<OsagoResultAdapter.OsagoVH> {
    private List<OsagoItem> data;
    private ItemClickListener<OsagoItem> listener;

    public OsagoResultAdapter(List<OsagoItem> data, ItemClickListener<OsagoItem> listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OsagoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OsagoVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_osago, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OsagoVH holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class OsagoVH extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder in the constructor and reused on every bind.
         */
        private TextView company, price, kbm;
        private View buy;

        public OsagoVH(@NonNull View itemView) {
            super(itemView);
            company = itemView.findViewById(R.id.company);
            price = itemView.findViewById(R.id.price);
            kbm = itemView.findViewById(R.id.kbm);
            buy = itemView.findViewById(R.id.buy);
        }

        public void bind(OsagoItem item) {
            // The listener is reset on each bind so a recycled holder submits the item it
            // currently displays.
            buy.setOnClickListener(view -> listener.click(item));

            company.setText(item.getInsuranceName());
            Context context = itemView.getContext();
            // A fixed ru locale makes the number formatting in the price template follow Russian
            // conventions, whatever the device locale is.
            price.setText(String.format(new Locale("ru"), context.getString(R.string.ins_osago_result_price),
                    item.getPremiumSum()));
            kbm.setText(item.getKbm());
        }
    }
}
