/*
 * Shows a list of Kladr entries loaded by the GetKladrList use case and hands the tapped entry
 * back to the caller through the router. newInstance stores the caller's result key in the
 * arguments, and onCreate copies it into the inherited resultCode. onViewCreated then calls
 * getData, whose KladrObserver fills the adapter and switches between the empty and non-empty
 * states. The adapter's click callback sends the entry under that key and exits, so resultCode
 * must be set before any click can happen. onDestroy disposes the use case.
 */
package ru.cylatra.rolf.insurance.kladr_region;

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
import ru.cylatra.rolf.main.api.responses.data.Kladr;
import ru.cylatra.rolf.main.domain.use_cases.GetKladrList;

@AndroidEntryPoint
public class KladrFragment extends Hilt_KladrFragment {

    @Inject
    GetKladrList getKladrList;

    private KladrAdapter adapter;

    /**
     * Build the fragment through this method, because onCreate reads "result-code" from the
     * arguments and fails on a fragment that has no arguments bundle.
     */
    public static KladrFragment newInstance(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("result-code", code);
        KladrFragment fragment = new KladrFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The adapter is built once and reused on later calls, so the click callback and its
        // contents outlive a re-created view.
        if (adapter == null)
            adapter = new KladrAdapter(kladr -> {
                // resultCode is read when the click happens, not when the adapter is built, so it
                // holds whatever onCreate stored.
                getRouter().sendResult(resultCode, kladr);
                getRouter().exit();
            });
        return adapter;
    }


    @Override
    protected String getTitle() {
        return getString(R.string.title_kladr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultCode = getArguments().getString("result-code");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getKladrList.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is fetched each time a view is created, so returning to this screen with a new
        // view loads it again.
        getData(0);
    }

    @Override
    protected void getData(int skip) {
        // Each load builds a new observer bound to this fragment, and the use case runs with null
        // parameters.
        getKladrList.execute(new KladrObserver(this), null);
    }

    private class KladrObserver extends BaseObserver<List<Kladr>> {
        public KladrObserver(BaseFragment fragment) {
            super(fragment);
        }

        @Override
        public void onSuccess(List<Kladr> kladrs) {
            super.onSuccess(kladrs);

            // The list goes to the adapter before the empty check decides which state to show.
            adapter.submitList(kladrs);
            if (kladrs.isEmpty()) KladrFragment.this.onEmpty();
            else KladrFragment.this.onNotEmpty();
        }
    }
}
