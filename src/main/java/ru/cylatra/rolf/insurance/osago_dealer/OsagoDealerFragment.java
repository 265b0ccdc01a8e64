/*
 * Lists the dealers of one city, loaded by GetDealersByCity, and returns the dealer the user taps
 * to the caller through the router. newInstance packs an Args value into the arguments, and
 * onCreate unpacks the result key and the city id. onViewCreated calls getData, which runs the use
 * case with that city id. DealersObserver fills the adapter and switches between the empty and
 * non-empty states, and onDestroy disposes the use case.
 */
package ru.cylatra.rolf.insurance.osago_dealer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.BaseFragment;
import ru.cylatra.rolf.core.domain.BaseObserver;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.feedback.features.ui.dealer_selling.SellingDealerCategoryAdapter;
import ru.cylatra.rolf.main.api.responses.data.Dealer;
import ru.cylatra.rolf.main.domain.use_cases.GetDealersByCity;

@AndroidEntryPoint
public class OsagoDealerFragment extends Hilt_OsagoDealerFragment {

    @Inject
    GetDealersByCity getDealersList;
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageHelper imageHelper;

    /**
     * The adapter is created lazily by createAdapter and then reused, so DealersObserver fills the
     * same instance that shows the rows.
     */
    private SellingDealerCategoryAdapter adapter;

    /**
     * Read from the arguments in onCreate; it is the only query parameter passed to the dealer
     * lookup.
     */
    private int cityId;

    /**
     * The fields of Args are private but readable here, because a nested class's private members
     * are accessible from its enclosing class.
     */
    public static OsagoDealerFragment newInstance(Args argumets) {
        Bundle bundle = new Bundle();
        bundle.putString("result-code", argumets.code);
        bundle.putInt("argument-id", argumets.cityId);
        OsagoDealerFragment fragment = new OsagoDealerFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The adapter is built once from the injected dateUtils and imageHelper, so both must
        // already be injected when this is first called.
        if (adapter == null)
            adapter = new SellingDealerCategoryAdapter(dateUtils, imageHelper, dealer -> {
                // The tapped dealer goes back under the key read in onCreate, and then this screen
                // closes.
                getRouter().sendResult(resultCode, dealer);
                getRouter().exit();
            });

        return adapter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_service_dealer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the bundle that newInstance writes; a fragment built without that
        // bundle has null arguments and fails here.
        resultCode = getArguments().getString("result-code");
        // getInt returns 0 if "argument-id" is absent from the bundle.
        cityId = getArguments().getInt("argument-id");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData(0);
    }

    @Override
    protected void getData(int skip) {
        // Each load uses the city id read in onCreate together with a fresh observer.
        getDealersList.execute(new DealersObserver(this), new GetDealersByCity.Params(cityId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDealersList.dispose();
    }

    private class DealersObserver extends BaseObserver<List<Dealer>> {

        DealersObserver(BaseFragment fragment) {
            super(fragment);
        }

        @Override
        public void onSuccess(List<Dealer> dealers) {
            super.onSuccess(dealers);
            // The dealers are handed to the adapter before the empty check chooses the state to
            // show.
            adapter.set(dealers);
            if (dealers.isEmpty()) OsagoDealerFragment.this.onEmpty();
            else OsagoDealerFragment.this.onNotEmpty();
        }
    }

    /**
     * Immutable carrier for the result key and city id given to newInstance.
     */
    public static class Args {
        private final String code;
        private final int cityId;

        public Args(String code, int cityId) {
            this.code = code;
            this.cityId = cityId;
        }
    }
}
