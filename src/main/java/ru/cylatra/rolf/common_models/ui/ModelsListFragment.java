/*
 * Lists the models of one brand and returns the chosen model to the caller. newInstance packs the
 * result code and brand id from Args into the arguments, and onCreate reads them back. Once the
 * view exists, GetAllModels is run with the brand id, and ModelsObserver fills the adapter and
 * picks the empty or non-empty state. A tap sends the model back under the result code and closes
 * the screen, and onDestroy disposes the use case.
 */
package ru.cylatra.rolf.common_models.ui;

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
import ru.cylatra.rolf.main.api.responses.data.Model;
import ru.cylatra.rolf.main.domain.use_cases.GetAllModels;

public class ModelsListFragment extends Hilt_ModelsListFragment {

    /**
     * The keys written here must match those read in onCreate.
     */
    public static ModelsListFragment newInstance(Args arguments) {
        Bundle bundle = new Bundle();
        bundle.putString("result-code", arguments.code);
        bundle.putInt("argument-id", arguments.brandId);
        ModelsListFragment fragment = new ModelsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    GetAllModels getAllModels;

    private ModelsAdapter adapter;
    private String resultCode;
    private int brandId;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The adapter is built once and reused, so every call returns the instance the observer
        // fills.
        if (adapter == null) {
            adapter = new ModelsAdapter(model -> {
                getRouter().sendResult(resultCode, model);
                getRouter().exit();
            });
        }
        return adapter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_models);
    }

    @Override
    protected int getEmptyId() {
        // Supplies a dedicated layout for when the brand has no models.
        return R.layout.empty_model_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments exist only when the fragment was built through newInstance; otherwise
        // getArguments returns null and this line fails. A missing brand id reads as 0.
        resultCode = getArguments().getString("result-code");
        brandId = getArguments().getInt("argument-id");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getAllModels.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts after the view is created, so the observer's adapter and empty-state
        // calls have a view to act on.
        getAllModels.execute(new ModelsObserver(this), new GetAllModels.Params(brandId));
    }

    class ModelsObserver extends BaseObserver<List<Model>> {

        public ModelsObserver(BaseFragment fragment) {
            super(fragment);
        }

        @Override
        public void onSuccess(List<Model> models) {
            // Base handling runs before the rows are replaced and the empty state is chosen.
            super.onSuccess(models);
            adapter.set(models);
            if (models.isEmpty()) {
                onEmpty();
            } else {
                onNotEmpty();
            }
        }
    }

    /**
     * Bundles the result code and brand id so newInstance takes a single argument.
     */
    public static class Args {
        private final String code;
        private final int brandId;

        public Args(String code, int brandId) {
            this.code = code;
            this.brandId = brandId;
        }
    }
}
