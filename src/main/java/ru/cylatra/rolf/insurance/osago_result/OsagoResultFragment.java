/*
 * Lists insurance offers carried in a parcelable OsagoResultArgs and submits the chosen one.
 * onCreate unpacks the arguments, and both createAdapter and onViewCreated rely on them. Tapping
 * buy builds SubmitOsago.Params from the offer plus brand, model, year, city and dealer, then runs
 * the use case with a SubmitObserver. The observer logs an OsagoBuy analytics event with the user
 * profile on both success and error. On a true result it shows a confirmation and returns to the
 * insurance main screen; on false it shows a generic error and the screen stays.
 */
package ru.cylatra.rolf.insurance.osago_result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.BaseFragment;
import ru.cylatra.rolf.core.analytics.AnalyticsEvent;
import ru.cylatra.rolf.core.domain.BaseObserver;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.Screens;
import ru.cylatra.rolf.main.domain.use_cases.SubmitOsago;

public class OsagoResultFragment extends Hilt_OsagoResultFragment {
    @Inject
    SubmitOsago submitOsago;
    @Inject
    UserStorage userStorage;
    /**
     * Bundle key shared by newInstance and onCreate; both must use it for the arguments to
     * round-trip.
     */
    public static final String ARGUMENTS = "arguments";
    private OsagoResultArgs arguments;

    public static OsagoResultFragment newInstance(OsagoResultArgs args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENTS, args);
        OsagoResultFragment oragoResultFragment = new OsagoResultFragment();
        oragoResultFragment.setArguments(bundle);
        return oragoResultFragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The adapter shows the offers list straight from the arguments, so its order is the order
        // the caller supplied.
        return new OsagoResultAdapter(arguments.getOsagos(), item -> {
            SubmitOsago.Params params = new SubmitOsago.Params(item, arguments.getBrand(), arguments.getModel(),
                    arguments.getYear(), arguments.getCity(), arguments.getDealer());
            // The same params object goes both to the use case and to the observer, so the
            // analytics event describes exactly what was submitted.
            submitOsago.execute(new SubmitObserver(this, params), params);
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_insurance_osago);
    }

    @Override
    protected int getEmptyId() {
        return R.layout.empty_osago_results;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.screen_osago_results;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before createAdapter and onViewCreated, since both dereference arguments.
        arguments = getArguments().getParcelable(ARGUMENTS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty offers list switches the base screen to its empty state, which uses the
        // empty_osago_results layout from getEmptyId.
        if (arguments.getOsagos().isEmpty()) {
            onEmpty();
        } else {
            onNotEmpty();
        }
    }

    /**
     * Handles one submission; it keeps the params so the success and error paths can both log
     * them.
     */
    private class SubmitObserver extends BaseObserver<Boolean> {
        private SubmitOsago.Params params;

        SubmitObserver(BaseFragment fragment, SubmitOsago.Params params) {
            super(fragment);
            this.params = params;
        }

        @Override
        protected void onStart() {
            // The loading indicator is raised when the request starts.
            incrementLoading();
        }

        @Override
        public void onSuccess(Boolean aBoolean) {
            super.onSuccess(aBoolean);

            analyticsTracker.logEvent(new AnalyticsEvent.OsagoBuy(aBoolean,
                    new AnalyticsEvent.OsagoBuy.Params(this.params, userStorage.getProfile())));

            // Only a true result counts as submitted; false is treated as an undefined error and
            // the user stays on the list to try again.
            if (aBoolean) {
                showSystemMessage(getString(R.string.ins_osago_submitted));
                getRouter().backTo(Screens.INSTANCE.insuranceMain());
            } else {
                showSystemMessage(getString(R.string.error_not_defined));
            }
        }

        @Override
        public void onError(@NotNull Throwable e) {
            super.onError(e);

            // Errors are logged as a failed purchase with the same params, so every attempt
            // produces one OsagoBuy event whichever way it ends.
            analyticsTracker.logEvent(new AnalyticsEvent.OsagoBuy(false,
                    new AnalyticsEvent.OsagoBuy.Params(this.params, userStorage.getProfile())));
        }
    }

}
