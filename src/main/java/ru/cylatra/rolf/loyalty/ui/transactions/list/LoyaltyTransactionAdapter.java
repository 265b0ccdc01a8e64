/*
 * Feeds a paginated RecyclerView of loyalty transactions and puts a date header row before each
 * run of transactions that fall on the same calendar day. setData keeps or replaces the raw
 * transaction list. parseList then flattens it into the position-indexed data array of Long header
 * times and transaction objects. The view-type, create and bind overrides all read that array.
 */
package ru.cylatra.rolf.loyalty.ui.transactions.list;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.cylatra.rolf.core.ui.OnEmptyListener;
import ru.cylatra.rolf.core.ui.PaginationableAdapter;
import ru.cylatra.rolf.main.api.responses.data.LoyaltyTransaction;

public class LoyaltyTransactionAdapter extends PaginationableAdapter {

    private static final int ROW_DATE = 0;
    private static final int ROW_ITEM = 1;

    @NonNull
    private SparseArray<Object> data = new SparseArray<>();
    @NonNull
    private List<LoyaltyTransaction> transactionList = new ArrayList<>();

    private final OnEmptyListener emptyListener;

    public LoyaltyTransactionAdapter(OnEmptyListener listener) {
        this.emptyListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ROW_DATE) {
            return LoyaltyTransactionDateViewHolder.newInstance(parent);
        }
        return LoyaltyTransactionItemViewHolder.newInstance(parent);
    }

    @Override
    protected void onBindCustomViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoyaltyTransactionDateViewHolder) {
            ((LoyaltyTransactionDateViewHolder) holder).bind((Long) data.get(position));
        } else {
            ((LoyaltyTransactionItemViewHolder) holder).bind((LoyaltyTransaction) data.get(position));
        }
    }

    @Override
    protected int getCustomItemCount() {
        return data.size();
    }

    @Override
    protected int getCustomItemViewType(int position) {
        // Anything that is not a transaction, meaning a Long header, maps to ROW_DATE.
        if (data.get(position) instanceof LoyaltyTransaction) {
            return ROW_ITEM;
        }
        return ROW_DATE;
    }

    /**
     * With isPagination false the new page replaces everything, and with true it is appended. The
     * whole list is regrouped either way. The listener is called on every update, so it must not
     * be null.
     */
    public void setData(List<LoyaltyTransaction> data, boolean isPagination) {
        if (!isPagination) {
            transactionList.clear();
        }
        transactionList.addAll(data);
        parseList();
        if (transactionList.isEmpty()) {
            emptyListener.onEmpty();
        } else {
            emptyListener.onNotEmpty();
        }
        notifyDataSetChanged();
    }

    public int getCurrentSkip() {
        return transactionList.size();
    }

    private void parseList() {
        data.clear();

        Calendar prevTransactionDate = Calendar.getInstance();
        Calendar transactionDate = Calendar.getInstance();

        for (int position = 0; position < transactionList.size(); position++) {
            LoyaltyTransaction transaction = transactionList.get(position);
            // The timestamp arrives in seconds, and days are compared in the default time zone
            // that Calendar.getInstance uses.
            transactionDate.setTimeInMillis(transaction.getTransactionDateTimeStamp() * 1000L);

            // Example: transactions at 10:00 and 08:00 on one day, then one on the next day, give
            // five rows: header, t1, t2, header, t3. Each header holds the first transaction's
            // full time, not midnight.
            if (position == 0 || !isSameDay(prevTransactionDate, transactionDate)) {
                prevTransactionDate.setTime(transactionDate.getTime());
                data.append(data.size(), prevTransactionDate.getTimeInMillis());
            }
            data.append(data.size(), transaction);
        }
    }

    private boolean isSameDay(Calendar d1, Calendar d2) {
        return d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR) &&
                d1.get(Calendar.DAY_OF_YEAR) == d2.get(Calendar.DAY_OF_YEAR);
    }

}
