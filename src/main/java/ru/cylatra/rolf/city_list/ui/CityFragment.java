/*
 * Shows the city list for a caller and returns the chosen city to it. newInstance stores the
 * caller's result code in the arguments, and onCreate copies it into resultCode. The list loads
 * once the view exists, GetCities delivers the cities to CitiesObserver, which fills the adapter
 * and switches the empty state. A tap sends the city back under resultCode and leaves the screen.
 */
package ru.cylatra.rolf.city_list.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.BaseFragment;
import ru.cylatra.rolf.core.domain.BaseObserver;
import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.domain.use_cases.GetCities;

public class CityFragment extends Hilt_CityFragment {

    /**
     * The "result-code" key must match the one read in onCreate.
     */
    public static CityFragment newInstance(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("result-code", code);
        CityFragment fragment = new CityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject GetCities getCities;

    private CityAdapter adapter;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The field is reassigned on each call, so the observer fills whichever adapter was
        // created last.
        return adapter = new CityAdapter(city -> {
            getRouter().sendResult(resultCode, city);
            getRouter().exit();
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_filter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resultCode is inherited from the base list fragment
        resultCode = getArguments().getString("result-code");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the use case on destroy, pairing with the execute call in getData.
        getCities.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData(0);
    }

    @Override
    protected void getData(int skip) {
        // The skip value is ignored, and params are null, so each call reloads the full list.
        getCities.execute(new CitiesObserver(this), null);
    }

    private class CitiesObserver extends BaseObserver<List<City>> {

        CitiesObserver(BaseFragment fragment) {
            super(fragment);
        }

        @Override
        public void onSuccess(List<City> cities) {
            // The base handling runs first, then the adapter is filled and the empty or non-empty
            // view is chosen from the list size.
            super.onSuccess(cities);
            adapter.set(cities);
            if (cities.isEmpty()) {
                onEmpty();
            } else {
                onNotEmpty();
            }
        }
    }
}
