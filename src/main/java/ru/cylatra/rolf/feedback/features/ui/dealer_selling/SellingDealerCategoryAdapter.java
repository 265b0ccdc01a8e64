/*
 * Shows dealers as RecyclerView rows inflated from item_service_dealer. set replaces the whole
 * backing list and redraws every row, and onBindViewHolder fills each row's photo, name, address
 * and formatted working hours from the dealer at that position. A tap on a row shows its check
 * mark and reports that Dealer to the listener passed to the constructor.
 */
package ru.cylatra.rolf.feedback.features.ui.dealer_selling;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.ui.ItemClickListener;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.responses.data.Dealer;

public class SellingDealerCategoryAdapter extends RecyclerView.Adapter<SellingDealerCategoryAdapter.SellingDealerCategoryVH> {
    private ImageHelper imageHelper;
    private DateUtils dateUtils;
    private ArrayList<Dealer> data = new ArrayList<>();
    private final ItemClickListener<Dealer> listener;

    public SellingDealerCategoryAdapter(
            DateUtils dateUtils,
            ImageHelper imageHelper,
            ItemClickListener<Dealer> listener) {
        this.imageHelper = imageHelper;
        this.dateUtils = dateUtils;
        this.listener = listener;
    }

    @Override
    public SellingDealerCategoryAdapter.SellingDealerCategoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SellingDealerCategoryVH(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_service_dealer, parent, false));
    }

    @Override
    public void onBindViewHolder(SellingDealerCategoryAdapter.SellingDealerCategoryVH viewholder, int position) {
        Dealer dealer = data.get(position);
        imageHelper.displayImageRounded(dealer.getImageUrl(), R.drawable.dealer_placeholder, viewholder.photo, 4);
        viewholder.name.setText(dealer.getDisplayName());
        viewholder.address.setText(dealer.getAddress());
        // Raw working hours go through DateUtils to become display text.
        viewholder.opened.setText(dateUtils.getWorkingHours(dealer.getWorkingHours()));

        // Rows are reused for other positions, so the check mark is reset on every bind; otherwise
        // a recycled row could keep a mark from an earlier tap.
        viewholder.checked.setVisibility(View.GONE);
        // The lambda captures this bind's dealer and row, so a tap reports the dealer that was
        // shown when the row was bound.
        viewholder.root.setOnClickListener(view -> {
            viewholder.checked.setVisibility(View.VISIBLE);
            listener.click(dealer);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears the list, copies in the new dealers and rebinds all rows; an empty list leaves zero
     * items.
     */
    public void set(List<Dealer> dealers) {
        data.clear();
        data.addAll(dealers);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views, looked up once when the row is inflated; root is the clickable
     * dealer_group container.
     */
    public class SellingDealerCategoryVH extends RecyclerView.ViewHolder {

        public ViewGroup root;
        public ImageView photo;
        public TextView name;
        public TextView address;
        public TextView opened;
        public ImageView checked;

        SellingDealerCategoryVH(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.dealer_group);
            photo = itemView.findViewById(R.id.photo);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            opened = itemView.findViewById(R.id.opened);
            checked = itemView.findViewById(R.id.checked);
        }
    }
}
