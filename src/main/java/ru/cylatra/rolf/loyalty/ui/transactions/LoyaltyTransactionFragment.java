/*
 * Shows a paged list of loyalty transactions, plus a button that starts a call to the support
 * phone number. onViewCreated requests the first page with skip 0. Each response arrives in an
 * observer that remembers its own skip, tells the adapter whether the rows are for the first page
 * or a later one, and sets whether more can be loaded. The adapter's show-more callback requests
 * the next page at the adapter's current skip. The injected use case is disposed in onDestroy.
 */
package ru.cylatra.rolf.loyalty.ui.transactions;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.BaseFragment;
import ru.cylatra.rolf.core.domain.BaseObserver;
import ru.cylatra.rolf.core.ui.PaginationableAdapter;
import ru.cylatra.rolf.loyalty.ui.transactions.list.LoyaltyTransactionAdapter;
import ru.cylatra.rolf.main.api.responses.data.LoyaltyTransaction;
import ru.cylatra.rolf.main.domain.use_cases.GetLoyaltyTransaction;
import ru.cylatra.rolf.utils.navigation.RootScreens;

public class LoyaltyTransactionFragment extends Hilt_LoyaltyTransactionFragment {
    /**
     * Used only to judge whether another page may exist. A response of exactly 10 rows sets READY;
     * any other size, for example 7, sets COMPLETE.
     */
    private final static int SKIP_STEP = 10;

    @Inject GetLoyaltyTransaction loyaltyTransactionUseCase;

    private LoyaltyTransactionAdapter adapter;


    @Override
    protected String getTitle() {
        return getString(R.string.title_loyalty_transactions);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The adapter is kept in a field because both the observers and moreLoadPagination read it
        // later.
        adapter = new LoyaltyTransactionAdapter(this);
        adapter.setOnShowMoreListener(this::moreLoadPagination);
        return adapter;
    }

    @Override
    protected int getEmptyId() {
        return R.layout.empty_loyalty_transactions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.call).setOnClickListener(v ->
                getRouter().navigateTo(RootScreens.INSTANCE.phoneCall(getString(R.string.register_support_phone))));
        // The first load uses offset 0. The observer treats that as the first page and shows the
        // loading state.
        getData(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loyaltyTransactionUseCase.dispose();
    }

    @Override
    protected void getData(int skip) {
        // Each call builds a new observer that captures this skip, so every response is handled as
        // its own page even if requests overlap.
        loyaltyTransactionUseCase.execute(new GetLoyaltyTransactionObserver(this, skip),
                new GetLoyaltyTransaction.Params(skip));
    }

    private void moreLoadPagination() {
        // The adapter supplies the offset; the fragment keeps no paging counter of its own.
        getData(adapter.getCurrentSkip());
    }


    private class GetLoyaltyTransactionObserver extends BaseObserver<ArrayList<LoyaltyTransaction>> {
        /**
         * Offset of the page this observer handles. A value of 0 marks the first page.
         */
        private int skip;

        GetLoyaltyTransactionObserver(BaseFragment fragment, int skip) {
            super(fragment);
            this.skip = skip;
        }

        @Override
        protected void onStart() {
            // Only the first page shows the full-screen loading state
            if (skip == 0) {
                LoyaltyTransactionFragment.this.onLoading();
                LoyaltyTransactionFragment.this.incrementLoading();
            }
        }

        @Override
        public void onSuccess(ArrayList<LoyaltyTransaction> loyaltyTransactions) {
            super.onSuccess(loyaltyTransactions);
            // The second argument is false only for the first page (skip 0) and true for every
            // later page.
            adapter.setData(loyaltyTransactions, skip > 0);
            // A full page means more rows may follow. For example, 10 rows gives READY and 3 rows
            // gives COMPLETE, which stops further show-more requests.
            adapter.setPaginationState(loyaltyTransactions.size() == SKIP_STEP
                    ? PaginationableAdapter.PaginationState.READY
                    : PaginationableAdapter.PaginationState.COMPLETE);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The base observer handles the error first, and then pagination is marked as failed.
            adapter.setPaginationState(PaginationableAdapter.PaginationState.ERROR);
        }
    }
}
