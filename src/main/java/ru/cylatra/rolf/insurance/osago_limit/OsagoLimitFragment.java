/*
 * A screen offering the two limit choices from OsagoLimitAdapter. A tap sends the chosen boolean
 * back through the router under the result code given to newInstance, then closes the screen.
 * onCreate restores that result code from the arguments before any row can be tapped.
 */
package ru.cylatra.rolf.insurance.osago_limit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.cylatra.rolf.R;

public class OsagoLimitFragment extends Hilt_OsagoLimitFragment {
    public static OsagoLimitFragment newInstance(String resultCode) {
        Bundle arg = new Bundle();
        arg.putString("result-code", resultCode);
        OsagoLimitFragment fragment = new OsagoLimitFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The lambda reads resultCode when a row is tapped, not when the adapter is built, so the
        // value set in onCreate is the one used.
        return new OsagoLimitAdapter(b -> {
            // The result is sent before exit so it is keyed to the caller's code before this
            // screen leaves the stack.
            getRouter().sendResult(resultCode, b);
            getRouter().exit();
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_insurance_osago_limit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in newInstance, or resultCode stays null.
        resultCode = getArguments().getString("result-code");
    }
}
