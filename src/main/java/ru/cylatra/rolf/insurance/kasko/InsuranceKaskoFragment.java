/*
 * Collects a car insurance (KASKO) request. Name and phone come from the stored profile, and the
 * car, dealer, city and call time are picked on other screens, whose results come back through
 * router result listeners. Those results are kept in fields and copied into the text fields in
 * onStart. In onCreate an IsEKBUser check starts; its answer decides whether a dealer is required
 * and whether the dealer row is shown. A latch makes that check's observer wait until the view
 * exists. The send button checks the fields in a fixed order, builds SendKascoRequest.Params and
 * runs the request, and KascoRequestObserver logs the outcome and closes the screen on success.
 */
package ru.cylatra.rolf.insurance.kasko;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import javax.inject.Inject;

import pro.userx.UserX;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.authorization.model.Profile;
import ru.cylatra.rolf.common_models.ui.ModelsListFragment;
import ru.cylatra.rolf.core.BaseFragment;
import ru.cylatra.rolf.core.analytics.AnalyticsEvent;
import ru.cylatra.rolf.core.domain.BaseObserver;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.core.utils.MaskUtils;
import ru.cylatra.rolf.launcher.ui.LauncherActivity;
import ru.cylatra.rolf.main.Screens;
import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.api.responses.data.Dealer;
import ru.cylatra.rolf.main.api.responses.data.Model;
import ru.cylatra.rolf.main.domain.use_cases.IsEKBUser;
import ru.cylatra.rolf.main.domain.use_cases.SendKascoRequest;
import ru.cylatra.rolf.main.entitiy.ServiceDate;
import ru.cylatra.rolf.main.model.Brand;
import ru.cylatra.rolf.main.model.Car;
import ru.cylatra.rolf.service.dates.ServiceDatesFragment;

public class InsuranceKaskoFragment extends Hilt_InsuranceKaskoFragment {

    /**
     * Used with matches(), so the whole field must be exactly four digits: "2019" passes, while
     * "19" or "2019 " fails.
     */
    public static final String YEAR_PATTERN = "(\\d{4})";

    @Inject
    IsEKBUser isEKBUser;

    @Inject
    AuthStorage authStorage;

    @Inject
    UserStorage userStorage;

    @Inject
    MaskUtils maskUtils;

    @Inject
    DateUtils dateUtils;

    @Inject
    SendKascoRequest sendKascoRequest;

    /**
     * Each key is passed both to a navigateTo screen factory and to setResultListener, so the
     * picker's result returns to the matching listener.
     */
    public static final String BRAND_RESULT_CODE = "BRAND_RESULT_CODE";
    public static final String MODEL_RESULT_CODE = "MODEL_RESULT_CODE";
    public static final String YEAR_RESULT_CODE = "YEAR_RESULT_CODE";
    public static final String DEALER_RESULT_CODE = "DEALER_RESULT_CODE";
    public static final String CITY_RESULT_CODE = "CITY_RESULT_CODE";
    public static final String DATE_RESULT_CODE = "DATE_RESULT_CODE";

    private EditText firstName;
    private EditText lastName;
    private EditText phone;
    private EditText productionYear;
    private EditText brand;
    private EditText model;
    private EditText dealer;
    private EditText city;
    private EditText timeToCall;

    private ViewStub empty;

    /**
     * Stays false until EkbObserver.onSuccess sets it; while false, a dealer is required by
     * onTimeClick and onSendClick.
     */
    private boolean isEkb;
    // Released once the view exists, so EkbObserver can safely touch the views
    private CountDownLatch viewCreated;

    /**
     * Selections live in these fields rather than in the views, so they survive trips to picker
     * screens and are drawn by onStart.
     */
    private Brand brandInfo;
    private Model modelInfo;
    private String yearInfo;
    private Dealer dealerInfo;
    private City cityInfo;
    private ServiceDate date;

    @Override
    protected String getTitle() {
        return getString(R.string.title_insurance_kasko);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.screen_insurance_kasko;
    }

    @Override
    public void initViews(View view) {
        // The stub is inflated at once and hidden, so the retry button exists; only
        // EkbObserver.onError shows it. Retry raises the loading count, and the next callback of
        // either kind lowers it.
        empty = view.findViewById(R.id.empty);
        empty.inflate();
        empty.setVisibility(View.GONE);
        view.findViewById(R.id.retry).setOnClickListener(v -> {
            incrementLoading();
            sendEkb();
        });
        firstName = view.findViewById(R.id.first_name);
        // Without a key listener, the keyboard cannot edit the field; the names are filled by
        // updateViews and the picker fields open screens on click instead.
        firstName.setKeyListener(null);

        lastName = view.findViewById(R.id.last_name);
        lastName.setKeyListener(null);

        phone = view.findViewById(R.id.phone);
        maskUtils.installRusPhoneWatcher(phone);

        UserX.addSensitiveView(phone, firstName, lastName);

        brand = view.findViewById(R.id.brand);
        brand.setKeyListener(null);
        brand.setOnClickListener(v -> getRouter().navigateTo(Screens.INSTANCE.kaskoBrand(BRAND_RESULT_CODE)));

        model = view.findViewById(R.id.model);
        model.setKeyListener(null);
        model.setOnClickListener(v -> onModelClick());

        productionYear = view.findViewById(R.id.production);
        productionYear.setKeyListener(null);
        productionYear.setOnClickListener(v -> onYearClick());

        dealer = view.findViewById(R.id.dealer);
        dealer.setKeyListener(null);
        // The dealer list is filtered by the chosen city's id, or by 0 while no city has been
        // picked.
        dealer.setOnClickListener(v -> getRouter().navigateTo(Screens.INSTANCE.osagoDealer(DEALER_RESULT_CODE, cityInfo != null ? cityInfo.getId() : 0)));
        // Reflects isEkb at the time the view is built; if the check finishes later, EkbObserver
        // sets the visibility again.
        view.findViewById(R.id.dealer_layout).setVisibility(isEkb ? View.GONE : View.VISIBLE);

        city = view.findViewById(R.id.city);
        city.setKeyListener(null);
        city.setOnClickListener(v -> getRouter().navigateTo(Screens.INSTANCE.insuranceCities(CITY_RESULT_CODE)));

        timeToCall = view.findViewById(R.id.time);
        timeToCall.setKeyListener(null);
        timeToCall.setOnClickListener(v -> onTimeClick());

        view.findViewById(R.id.send).setOnClickListener(v -> onSendClick());

        // The brand screen may return a Brand or a Car. The assignment inside the call stores the
        // Brand before onBrandChosen clears the model; any other result is cast to Car, which
        // fills brand, model and year at once.
        getRouter().setResultListener(BRAND_RESULT_CODE, result -> {
            if (result instanceof Brand)
                onBrandChosen(brandInfo = (Brand) result);
            else
                onCarChosen((Car) result);
        });
        // These listeners only store the result; the text appears when onStart runs on return.
        getRouter().setResultListener(MODEL_RESULT_CODE, result -> modelInfo = (Model) result);
        getRouter().setResultListener(DEALER_RESULT_CODE, result -> dealerInfo = (Dealer) result);
        getRouter().setResultListener(DATE_RESULT_CODE, result -> date = (ServiceDate) result);
        getRouter().setResultListener(YEAR_RESULT_CODE, result -> yearInfo = (String) result);
        getRouter().setResultListener(CITY_RESULT_CODE, result -> cityInfo = (City) result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before sendEkb so the observer always finds a latch; its single count is
        // released in onViewCreated.
        viewCreated = new CountDownLatch(1);

        sendEkb();

        analyticsTracker.logEvent(new AnalyticsEvent.KaskoOpen());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateViews();

        // Frees any observer blocked in await. After the first view, the count stays at zero, so
        // later waits return at once.
        if (viewCreated.getCount() > 0)
            viewCreated.countDown();
    }

    public void sendEkb() {
        isEKBUser.execute(new EkbObserver(), null);
    }

    public void updateViews() {
        Profile profile = userStorage.getProfile();
        lastName.setText(profile.getLastName());
        firstName.setText(profile.getFirstName());
        phone.setText(profile.getPhone());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The model text is cleared when modelInfo is null, so picking a new brand removes a stale
        // model. The other fields keep their current text when their value is null.
        if (brandInfo != null)
            brand.setText(brandInfo.getName());
        if (modelInfo != null)
            model.setText(modelInfo.getName());
        else
            model.setText(null);
        if (dealerInfo != null)
            dealer.setText(dealerInfo.getDisplayName());
        if (date != null)
            timeToCall.setText(dateUtils.formatDate(date));
        if (yearInfo != null)
            productionYear.setText(yearInfo);
        if (cityInfo != null)
            city.setText(cityInfo.getName());
    }

    /**
     * When the car has no model, the previous modelInfo is kept. The year is copied as-is, and a
     * null year leaves the old year text in place.
     */
    public void onCarChosen(Car car) {
        brandInfo = car.brand();
        if (car.carModel() != null)
            modelInfo = Model.Companion.with(car.carModel());
        yearInfo = car.carYear();
    }

    /**
     * The parameter is not read; the caller has already stored the brand, and only the model is
     * reset because it belonged to the old brand.
     */
    public void onBrandChosen(Brand brand) {
        modelInfo = null;
    }

    public void onYearClick() {
        getRouter().navigateTo(Screens.INSTANCE.kaskoYear(YEAR_RESULT_CODE));
    }

    public void onModelClick() {
        // The model list is keyed by the brand id, so a brand must be picked first.
        if (brandInfo == null) {
            showSystemMessage(getString(R.string.choose_brand));
            return;
        }

        getRouter().navigateTo(Screens.INSTANCE.insuranceModels(new ModelsListFragment.Args(MODEL_RESULT_CODE, brandInfo.getId())));
    }

    public void onTimeClick() {
        // When isEkb is true, no dealer is needed, and the dates screen receives a placeholder
        // dealer with id 0 and an empty name.
        if (!isEkb && dealerInfo == null) {
            showSystemMessage(getString(R.string.choose_dealer));
            return;
        }

        getRouter().navigateTo(Screens.INSTANCE.kaskoTime(new ServiceDatesFragment.Args(DATE_RESULT_CODE, dealerInfo == null ? Dealer.Companion.with(0, "") : dealerInfo, null)));
    }

    public void onSendClick() {
        // The first failing check shows its message and stops. The year check reads the field's
        // text rather than yearInfo, so a Car with a malformed year is caught here.
        if (!maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(phone.getText().toString()))) {
            showSystemMessage(getString(R.string.error_no_phone));
            return;
        } else if (brandInfo == null) {
            showSystemMessage(getString(R.string.choose_brand));
            return;
        } else if (modelInfo == null) {
            showSystemMessage(getString(R.string.choose_model));
            return;
        } else if (!Pattern.compile(YEAR_PATTERN).matcher(productionYear.getText().toString()).matches()) {
            showSystemMessage(getString(R.string.choose_year));
            return;
        } else if (cityInfo == null) {
            showSystemMessage(getString(R.string.choose_city));
            return;
        } else if (!isEkb && dealerInfo == null) {
            showSystemMessage(getString(R.string.choose_dealer));
            return;
        } else if (date == null) {
            showSystemMessage(getString(R.string.choose_date));
            return;
        }

        // The phone is sent without its mask, and dealerInfo can be null here only when isEkb is
        // true.
        SendKascoRequest.Params params = new SendKascoRequest.Params(
                maskUtils.getPhoneUnformatted(phone.getText().toString()),
                brandInfo,
                modelInfo,
                productionYear.getText().toString(),
                date,
                dealerInfo,
                cityInfo
        );
        sendKascoRequest.execute(new KascoRequestObserver(this, params), params);
    }

    private class EkbObserver extends DisposableSingleObserver<Boolean> {

        @Override
        public void onSuccess(Boolean isEkb) {
            // Stored before waiting, so an initViews that runs later still sees the answer.
            InsuranceKaskoFragment.this.isEkb = isEkb;

            try {
                // Blocks the thread that delivers the callback until onViewCreated counts down. If
                // that thread is interrupted, the stack trace is printed and the views are left
                // unchanged.
                viewCreated.await();

                empty.setVisibility(View.GONE);
                decrementLoading();
                // getView can be null once the view is gone, so the dealer row is looked up
                // defensively.
                if (getView() != null) {
                    View view = getView().findViewById(R.id.dealer_layout);
                    if (view != null)
                        view.setVisibility(isEkb ? View.GONE : View.VISIBLE);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            try {
                viewCreated.await();

                decrementLoading();
                empty.setVisibility(View.VISIBLE);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }

    class KascoRequestObserver extends BaseObserver<Boolean> {

        /**
         * Kept so the analytics event can describe exactly what was sent.
         */
        private SendKascoRequest.Params params;

        KascoRequestObserver(BaseFragment fragment, SendKascoRequest.Params params) {
            super(fragment);

            this.params = params;
        }

        @Override
        public void onSuccess(Boolean success) {
            super.onSuccess(success);

            // The event carries the server's answer, the sent params and the current profile.
            InsuranceKaskoFragment.this.analyticsTracker.logEvent(new AnalyticsEvent.KaskoRequest(InsuranceKaskoFragment.this.dateUtils, success, new AnalyticsEvent.KaskoRequest.Params(params, InsuranceKaskoFragment.this.userStorage.getProfile())));

            // Only a true answer closes the screen; false shows a generic error and leaves the
            // form filled in for another try.
            if (success) {
                InsuranceKaskoFragment.this.showSystemMessage(InsuranceKaskoFragment.this.getString(R.string.ins_kasko_req_sent));
                InsuranceKaskoFragment.this.getRouter().exit();
            } else {
                InsuranceKaskoFragment.this.showSystemMessage(InsuranceKaskoFragment.this.getString(R.string.error_not_defined));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // A thrown error is logged as an unsuccessful request, in the same way as a false
            // answer.
            InsuranceKaskoFragment.this.analyticsTracker.logEvent(new AnalyticsEvent.KaskoRequest(InsuranceKaskoFragment.this.dateUtils, false, new AnalyticsEvent.KaskoRequest.Params(params, InsuranceKaskoFragment.this.userStorage.getProfile())));
        }
    }

    @Override
    public void onChangeVisibility(boolean visibility) {
        super.onChangeVisibility(visibility);

        // While this screen is visible inside LauncherActivity, the bottom bar is hidden, and it
        // is shown again when the screen is hidden.
        if (visibility) {
            if (getActivity() instanceof LauncherActivity)
                ((LauncherActivity) getActivity()).hideBottomBar();
        } else if (getActivity() instanceof LauncherActivity) {
            ((LauncherActivity) getActivity()).showBottomBar();
        }
    }
}
