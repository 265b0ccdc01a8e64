/*
 * Lists the power options of one engine model and hands the chosen option back to the screen that
 * opened this one. The brand and model ids travel in the argument bundle that newInstance builds;
 * onCreate reads them, and the injected GetEngines use case receives them once the view is
 * created. The observer fills the adapter from the first engine's first model and switches the
 * empty state on or off. Tapping a row sends the option to the router under resultCode and closes
 * the screen, and the use case is disposed in onDestroy.
 */
package ru.cylatra.rolf.engine_power.ui;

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
import ru.cylatra.rolf.main.api.responses.data.Engine;
import ru.cylatra.rolf.main.api.responses.data.EnginePower;
import ru.cylatra.rolf.main.domain.use_cases.GetEngines;

public class EnginePowerFragment extends Hilt_EnginePowerFragment {
    public static final String ARGUMENT_MODEL_ID = "arg-model-id";
    public static final String ARGUMENT_BRAND_ID = "arg-brand-id";

    @Inject
    GetEngines getEngines;
    private EnginePowerAdapter adapter;
    private int modelId;
    private int brandId;

    /**
     * resultCode is stored under the literal key "result-code", next to the two ids that use the
     * constants.
     */
    public static EnginePowerFragment newInstance(Args arguments) {
        Bundle b = new Bundle();
        b.putString("result-code", arguments.resultCode);
        b.putInt(ARGUMENT_BRAND_ID, arguments.brandId);
        b.putInt(ARGUMENT_MODEL_ID, arguments.modelId);
        EnginePowerFragment fragment = new EnginePowerFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Created once and reused, so repeated calls return the same adapter that the observer
        // fills.
        if (adapter == null) {
            adapter = new EnginePowerAdapter(power -> {
                // The result is sent first, then exit closes this screen.
                getRouter().sendResult(resultCode, power);
                getRouter().exit();
            });
        }
        return adapter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_engine_power);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance; a fragment created any other way has none, and this
        // line throws a NullPointerException. An absent key reads as 0.
        brandId = getArguments().getInt(ARGUMENT_BRAND_ID);
        modelId = getArguments().getInt(ARGUMENT_MODEL_ID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tied to the fragment's own destruction rather than its view's, so it runs once, after
        // any getData calls.
        getEngines.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // skip is 0 for the first load, and getData does not use it because the request has no
        // paging.
        getData(0);
    }

    @Override
    protected void getData(int skip) {
        getEngines.execute(new EnginesObserver(this), new GetEngines.Params(brandId, modelId));
    }

    @Override
    protected int getEmptyId() {
        return R.layout.empty_engine_volume;
    }

    class EnginesObserver extends BaseObserver<List<Engine>> {
        EnginesObserver(BaseFragment baseFragment) {
            super(baseFragment);
        }

        @Override
        public void onSuccess(List<Engine> response) {
            super.onSuccess(response);
            // Only the first engine and its first model are used: with two engines that both have
            // models, the list shows the first engine's first model's power options. An empty
            // response, or a first engine with no models, shows the empty layout.
            if (response.size() > 0 && response.get(0).getModels().size() > 0) {
                List<EnginePower> power = response.get(0).getModels().get(0).getPowerOptions();
                // Set even when empty, so old rows are cleared before onEmpty runs.
                adapter.set(power);
                if (power.isEmpty()) onEmpty();
                else onNotEmpty();
            } else onEmpty();
        }
    }

    /**
     * Immutable carrier for the three values that newInstance writes into the arguments.
     */
    public static class Args {
        private final String resultCode;
        private final int brandId;
        private final int modelId;

        public Args(String resultCode, int brandId, int modelId) {
            this.resultCode = resultCode;
            this.brandId = brandId;
            this.modelId = modelId;
        }
    }
}
