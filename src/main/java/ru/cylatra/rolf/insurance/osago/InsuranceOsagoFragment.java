/*
 * Collects a car insurance calculation request and sends it to one of two calculation use cases.
 * The request holds a region and city picked from KLADR lists, the car's brand, model, VIN, year
 * and engine power, and a start date. It also holds either one owner's name, birth date and
 * passport data, or a list of drivers with license data. Picker screens are opened through the
 * router with a result key, and listeners registered in setupView store each returned object in an
 * info field. limitedInfo picks the layout that updateView builds inside root, and the use case
 * onSendClick calls. Saved params and the EKB flag arrive through observers that wait on the
 * viewCreated latch before touching views, and a successful calculation opens the result screen.
 */
package ru.cylatra.rolf.insurance.osago;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import pro.userx.UserX;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.authorization.model.Profile;
import ru.cylatra.rolf.common_models.ui.ModelsListFragment;
import ru.cylatra.rolf.core.BaseFragment;
import ru.cylatra.rolf.core.analytics.AnalyticsEvent;
import ru.cylatra.rolf.core.domain.BaseDbObserver;
import ru.cylatra.rolf.core.domain.BaseObserver;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.core.ui.CircularProgressIndicator;
import ru.cylatra.rolf.core.utils.MaskUtils;
import ru.cylatra.rolf.engine_power.ui.EnginePowerFragment;
import ru.cylatra.rolf.insurance.kladr_city.KladrCityArgs;
import ru.cylatra.rolf.insurance.osago_result.OsagoResultArgs;
import ru.cylatra.rolf.launcher.ui.LauncherActivity;
import ru.cylatra.rolf.main.Screens;
import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.api.responses.data.Dealer;
import ru.cylatra.rolf.main.api.responses.data.EnginePower;
import ru.cylatra.rolf.main.api.responses.data.Kladr;
import ru.cylatra.rolf.main.api.responses.data.Model;
import ru.cylatra.rolf.main.api.responses.data.OsagoItem;
import ru.cylatra.rolf.main.domain.use_cases.CalculateOsagoLimited;
import ru.cylatra.rolf.main.domain.use_cases.CalculateOsagoUnlimited;
import ru.cylatra.rolf.main.domain.use_cases.GetOsagoParameters;
import ru.cylatra.rolf.main.domain.use_cases.IsEKBUser;
import ru.cylatra.rolf.main.model.Brand;
import ru.cylatra.rolf.main.model.Car;
import ru.cylatra.rolf.main.model.OsagoParams;
import ru.cylatra.rolf.main.persistance.OsagoDriver;

public class InsuranceOsagoFragment extends Hilt_InsuranceOsagoFragment {

    public static final int SPINNER_SEX_MALE = 1;

    /**
     * Keys that pair each router navigation with the result listener registered in setupView; the
     * picker screen gets the key and sends its choice back under it.
     */
    public static final String LIMIT_RESULT_CODE = "LIMIT_RESULT_CODE";
    public static final String KLADR_RESULT_CODE = "KLADR_RESULT_CODE";
    public static final String KLADR_CITY_RESULT_CODE = "KLADR_CITY_RESULT_CODE";
    public static final String CAR_RESULT_CODE = "CAR_RESULT_CODE";
    public static final String MODEL_RESULT_CODE = "MODEL_RESULT_CODE";
    public static final String YEAR_RESULT_CODE = "YEAR_RESULT_CODE";
    public static final String ENGINE_POWER_RESULT_CODE = "ENGINE_POWER_RESULT_CODE";
    public static final String DEALER_RESULT_CODE = "DEALER_RESULT_CODE";
    public static final String CITY_RESULT_CODE = "CITY_RESULT_CODE";


    @Inject
    UserStorage userStorage;
    @Inject
    CalculateOsagoUnlimited calculateOsagoUnlimited;
    @Inject
    CalculateOsagoLimited calculateOsagoLimited;
    @Inject
    GetOsagoParameters getOsagoParams;
    @Inject
    IsEKBUser isEKBUser;
    @Inject
    MaskUtils maskUtils;

    private CircularProgressIndicator progress;
    private ViewGroup root;
    /**
     * Number of driver cards in root. setUpDriver raises it, a card's delete button lowers it, and
     * removeDrivers resets it. onSendClick reads that many cards starting at child index 2.
     */
    private int driversCount;
    private EditText brand;
    private EditText model;
    private EditText vin;
    private EditText region;
    private EditText kladrCity;
    private EditText year;
    private EditText period;
    private EditText enginePower;
    private EditText restrictions;
    /**
     * True builds the drivers layout and sends CalculateOsagoLimited; false builds the owner
     * layout and sends CalculateOsagoUnlimited. It is also passed to GetOsagoParameters to select
     * which saved set is loaded.
     */
    private boolean limitedInfo;
    /**
     * Objects returned by the picker screens. Validation and the requests read these for region,
     * city, brand, model, engine power, dealer and city, not the text shown in the fields.
     */
    private EnginePower enginePowerInfo;
    private Brand brandInfo;
    private Model modelInfo;
    private Kladr kladrInfo;
    private Kladr kladrCityInfo;
    private String yearInfo;
    private int periodInfo = 12;
    private Dealer dealerInfo;
    private City cityInfo;
    /**
     * Set by EkbObserver; when true the dealer row is hidden in both layouts.
     */
    private boolean isEkb;
    private ViewGroup driverCard;
    private ViewStub empty;
    // Released once the view is set up, so observers can touch views safely
    private CountDownLatch viewCreated;


    @Override
    protected int getLayoutRes() {
        return R.layout.screen_insurance_osago;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_insurance_osago);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the two requests below start, so their observers find a latch to wait on.
        viewCreated = new CountDownLatch(1);
        // Both requests start before the view exists; their observers block on viewCreated until
        // onViewCreated releases it.
        isEKBUser.execute(new EkbObserver(), null);
        // Loads the saved params for the mode held in limitedInfo at this point.
        checkSavedParams();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(view);
        // Releases any waiting observer. Once the count is zero every later await returns
        // immediately, so a repeated onViewCreated changes nothing here.
        if (viewCreated.getCount() > 0L) {
            viewCreated.countDown();
        }
    }

    /**
     * Repeats the EKB check; the retry button on the error view calls it.
     */
    public void sendEkb() {
        isEKBUser.execute(new EkbObserver(), null);
    }

    /**
     * Binds every field, wires picker navigation and router result listeners, and builds the
     * section for the current mode. It must run before onStart, which reads root.
     */
    public void setupView(View view) {
        // Reset because updateView below rebuilds the driver cards from zero.
        driversCount = 0;
        view.findViewById(R.id.spinner_layout);
        progress = view.findViewById(R.id.progress);
        root = view.findViewById(R.id.root);
        empty = view.findViewById(R.id.empty);
        // After inflate, visibility calls on the stub reach the inflated view, so EkbObserver can
        // toggle the error view through empty.
        empty.inflate();
        empty.setVisibility(View.GONE);
        view.findViewById(R.id.retry).setOnClickListener(v -> {
            // Pairs with the decrementLoading that EkbObserver calls in either callback.
            incrementLoading();
            sendEkb();
        });
        region = view.findViewById(R.id.region);
        region.setOnClickListener(v -> getRouter().navigateTo(Screens.INSTANCE.osagoKladr(KLADR_RESULT_CODE)));
        region.setOnKeyListener(null);
        kladrCity = view.findViewById(R.id.kladr_city);
        kladrCity.setOnClickListener(v -> onKladrCityClick());
        brand = view.findViewById(R.id.brand);
        brand.setOnKeyListener(null);
        brand.setOnClickListener(v -> getRouter().navigateTo(Screens.INSTANCE.kaskoBrand(CAR_RESULT_CODE)));
        model = view.findViewById(R.id.model);
        model.setOnKeyListener(null);
        model.setOnClickListener(v -> onModelClick());
        vin = view.findViewById(R.id.vin);
        maskUtils.installVinWatcher(vin);
        year = view.findViewById(R.id.year);
        year.setOnKeyListener(null);
        year.setOnClickListener(v -> onYearClick());
        enginePower = view.findViewById(R.id.engine_power);
        enginePower.setOnKeyListener(null);
        enginePower.setOnClickListener(v -> onEnginePowerClick());
        period = view.findViewById(R.id.period);
        period.setOnKeyListener(null);
        // Despite the field name, this opens a date picker that allows tomorrow or later. The
        // chosen text is what onSendClick sends as the start date.
        period.setOnClickListener(v -> onStartDateClick((EditText) v));
        restrictions = view.findViewById(R.id.restrictions);
        restrictions.setOnKeyListener(null);
        // Shows the label for the current mode before any saved params arrive.
        restrictions.setText(getLimitString(limitedInfo));
        restrictions.setOnClickListener(v -> getRouter().navigateTo(Screens.INSTANCE.osagoLimit(LIMIT_RESULT_CODE)));
        // updateView creates the dealer and city fields that updateAdditionalInfo looks up, and
        // the name fields updateFirstDriver fills, so it must run first.
        updateView(limitedInfo);
        updateFirstDriver();
        updateAdditionalInfo();
        view.findViewById(R.id.send).setOnClickListener(v -> onSendClick());
        view.findViewById(R.id.birth_date).setOnClickListener(v -> onDateClick((EditText) v));
        // Each listener stores the picked object; the matching text is written by
        // showChosenValues, which onStart calls.
        getRouter().setResultListener(KLADR_RESULT_CODE, o -> {
            onKladrRegionChosen((Kladr) o);
        });
        getRouter().setResultListener(KLADR_CITY_RESULT_CODE, o -> {
            onKladrCityChosen((Kladr) o);
        });
        // The brand picker may return either a Brand or a whole Car. brandInfo is cleared first,
        // then onBrandChosen sets it again, or onCarChosen fills every car field at once.
        getRouter().setResultListener(CAR_RESULT_CODE, o -> {
            brandInfo = null;
            if (o instanceof Brand) {
                onBrandChosen((Brand) o);
            } else {
                onCarChosen((Car) o);
            }
        });
        getRouter().setResultListener(MODEL_RESULT_CODE, o -> {
            onModelChosen((Model) o);
        });
        getRouter().setResultListener(YEAR_RESULT_CODE, o -> {
            onYearChosen((String) o);
        });
        getRouter().setResultListener(ENGINE_POWER_RESULT_CODE, o -> {
            onEnginePowerChosen((EnginePower) o);
        });
        // After a mode choice, the saved params for the new mode are loaded; onStart rebuilds the
        // layout when it no longer matches.
        getRouter().setResultListener(LIMIT_RESULT_CODE, o -> {
            onLimitChosen((Boolean) o);
            checkSavedParams();
        });
        getRouter().setResultListener(DEALER_RESULT_CODE, o -> {
            dealerInfo = (Dealer) o;
        });
        // The city field text is refreshed at once; a picked dealer is shown on the next
        // updateAdditionalInfo call.
        getRouter().setResultListener(CITY_RESULT_CODE, o -> {
            cityInfo = (City) o;
            updateAdditionalInfo();
        });
        driverCard = view.findViewById(R.id.driver_card);

        // Marks the city, VIN and driver card views as sensitive for UserX.
        UserX.addSensitiveView(kladrCity, vin, driverCard);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((LauncherActivity) getActivity()).hideBottomBar();
        showChosenValues();
        // Rebuilds the owner or drivers section only when the shown layout does not match the
        // chosen mode.
        if ((root.findViewById(R.id.add_driver) != null) != limitedInfo) {
            updateView(limitedInfo);
        }

    }

    /**
     * Copies each non-null picked value into its field. A null value leaves the field's current
     * text untouched.
     */
    private void showChosenValues() {
        if (kladrInfo != null) {
            region.setText(kladrInfo.getName());
        }
        if (kladrCityInfo != null) {
            kladrCity.setText(kladrCityInfo.getName());
        }
        if (brandInfo != null) {
            brand.setText(brandInfo.getName());
        }
        if (modelInfo != null) {
            model.setText(modelInfo.getName());
        }
        if (enginePowerInfo != null) {
            // Appends the horsepower suffix, e.g. a value of 150 shows as "150 л.с.".
            enginePower.setText(String.format("%s л.с.", enginePowerInfo.getValue()));
        }
        if (yearInfo != null) {
            year.setText(yearInfo);
        }
        updateAdditionalInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((LauncherActivity) getActivity()).showBottomBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the four use cases this fragment starts.
        calculateOsagoUnlimited.dispose();
        calculateOsagoLimited.dispose();
        getOsagoParams.dispose();
        isEKBUser.dispose();
    }

    /**
     * Clears root down to its first child, then builds one of two layouts. The drivers layout is
     * [header, info, driver 1, footer]: info at index 1, footer appended, first card inserted
     * before the footer. The owner layout is [header, owner, info].
     */
    public void updateView(boolean isLimit) {
        removeDrivers();
        if (isLimit) {
            addAdditionalInfoDrivers();
            addOsagoDriversFooter();
            setUpDriver(driversCount);
        } else {
            addOsagoOwner();
        }
    }

    /**
     * OsagoParamsObserver waits for the view, then restoreParams fills the form from the stored
     * params for the current mode.
     */
    public void checkSavedParams() {
        getOsagoParams.execute(new OsagoParamsObserver(this), new GetOsagoParameters.Params(limitedInfo));
    }

    /**
     * Fills brand, model, VIN, year and power from a saved car, writing the field text directly
     * rather than waiting for showChosenValues.
     */
    public void onCarChosen(Car car) {
        modelInfo = Model.Companion.with(car.carModel());
        brandInfo = car.brand();
        brand.setText(car.brand() != null ? car.brand().getName() : null);
        vin.setText(car.getVin());
        if (car.carModel() != null) {
            model.setText(car.carModel().getName());
        }
        yearInfo = car.carYear();
        year.setText(car.carYear());
        // A power of zero or less is treated as unknown and cleared, so onSendClick asks for it.
        // Otherwise power 150 shows "150 л.с." and stores an EnginePower with id 0 and value
        // "150".
        if (car.getCarPower() > 0) {
            enginePower.setText(String.format("%d л.с.", car.getCarPower()));
            enginePowerInfo = new EnginePower(0, String.valueOf(car.getCarPower()));
        } else {
            enginePowerInfo = null;
            enginePower.setText(null);
        }
    }

    /**
     * Cities are listed within a region id, so a new region clears both the city object and its
     * text.
     */
    public void onKladrRegionChosen(Kladr result) {
        kladrInfo = result;
        kladrCityInfo = null;
        kladrCity.setText(null);
    }

    /**
     * The city picker needs the region id, so it shows an error until a region is chosen.
     */
    public void onKladrCityClick() {
        if (kladrInfo == null) {
            showSystemMessage(getString(R.string.error_no_kladr_region));
            return;
        }
        getRouter().navigateTo(Screens.INSTANCE.osagoKladrCity(new KladrCityArgs(KLADR_CITY_RESULT_CODE, kladrInfo.getId())));
    }

    /**
     * Only stores the flag; onStart rebuilds the layout when it differs from the one shown. The
     * early return covers an unchanged false value.
     */
    public void onLimitChosen(boolean isLimit) {
        if (limitedInfo == isLimit && !isLimit) {
            return;
        }
        limitedInfo = isLimit;
    }

    public void onKladrCityChosen(Kladr kladr) {
        kladrCityInfo = kladr;
    }

    /**
     * Model and engine power depend on the brand, so a new brand clears both.
     */
    public void onBrandChosen(Brand brand) {
        brandInfo = brand;
        modelInfo = null;
        enginePowerInfo = null;
    }

    /**
     * Engine power options depend on the model, so a new model clears the chosen power.
     */
    public void onModelChosen(Model model) {
        modelInfo = model;
        enginePowerInfo = null;
    }

    /**
     * Models are listed per brand id, so a brand must be chosen first.
     */
    public void onModelClick() {
        if (brandInfo != null) {
            getRouter().navigateTo(Screens.INSTANCE.insuranceModels(new ModelsListFragment.Args(
                    MODEL_RESULT_CODE,
                    brandInfo.getId()
            )));
        } else {
            showSystemMessage(getString(R.string.choose_brand));
        }
    }

    public void onYearClick() {
        getRouter().navigateTo(Screens.INSTANCE.kaskoYear(YEAR_RESULT_CODE));
    }

    public void onYearChosen(String yearString) {
        yearInfo = yearString;
    }

    /**
     * Power options need both brand and model ids. Each missing one gets its own message, with the
     * brand checked first.
     */
    public void onEnginePowerClick() {
        if (brandInfo == null) {
            showSystemMessage(getString(R.string.choose_brand));
            return;
        }
        if (modelInfo == null) {
            showSystemMessage(getString(R.string.choose_model));
            return;
        }
        getRouter().navigateTo(Screens.INSTANCE.osagoEnginePowers(new EnginePowerFragment.Args(
                ENGINE_POWER_RESULT_CODE,
                brandInfo.getId(),
                modelInfo.getId()
        )));
    }

    public void onEnginePowerChosen(EnginePower power) {
        enginePowerInfo = power;
    }

    public void addOsagoDriversFooter() {
        // With attachToRoot true, inflate appends the footer to root and returns root itself, so
        // the lookups below search all of root. Each add_driver click appends a card numbered
        // driversCount + 1.
        View footer = getLayoutInflater().inflate(R.layout.content_osago_footer, root, true);
        footer.findViewById(R.id.send).setOnClickListener(v -> onSendClick());
        footer.findViewById(R.id.add_driver).setOnClickListener(v -> {
            setUpDriver(driversCount);
        });
    }

    public void addOsagoOwner() {
        // The owner block is inserted at index 1, right after the header. The name fields are then
        // prefilled from the profile, and the additional info block is appended after the owner
        // block.
        View owner = getLayoutInflater().inflate(R.layout.content_osago_owner, root, false);
        root.addView(owner, 1);
        maskUtils.installPasportSeriesWatcher((EditText) owner.findViewById(R.id.passport_series));
        maskUtils.installPasportNumberWatcher((EditText) owner.findViewById(R.id.passport_number));
        owner.findViewById(R.id.birth_date).setOnClickListener(v -> {
            onDateClick((EditText) v);
        });
        updateFirstDriver();
        addAdditionalInfoOwner();
        // Passing root binds the first gender spinner found in it, the owner's.
        setupGender(root);
    }

    public void addAdditionalInfoDrivers() {
        // In the drivers layout, the info block sits at index 1, so driver cards start at index 2.
        View info = getLayoutInflater().inflate(R.layout.content_osago_additional_info_drivers, root, false);
        root.addView(info, 1);
        updateAdditionalInfo();
    }

    public void addAdditionalInfoOwner() {
        View info = getLayoutInflater().inflate(R.layout.content_osago_additional_info_owner, root, false);
        root.addView(info);
        info.findViewById(R.id.send).setOnClickListener(v -> onSendClick());
        // Hides the dealer row for EKB users, using the flag known when the block is built.
        info.findViewById(R.id.dealer_layout).setVisibility(isEkb ? View.GONE : View.VISIBLE);
        updateAdditionalInfo();
    }

    /**
     * Looks up dealer and city fields anywhere in root, so one of the additional info blocks must
     * be present. It rebinds their click handlers on each call and shows the picked values.
     */
    public void updateAdditionalInfo() {
        EditText dealer = root.findViewById(R.id.dealer);
        dealer.setOnKeyListener(null);
        // Dealers are listed per city id, so a city must be picked first.
        dealer.setOnClickListener(v -> {
            if (cityInfo == null) {
                showSystemMessage(getString(R.string.choose_city));
            } else {
                getRouter().navigateTo(Screens.INSTANCE.osagoDealer(
                        DEALER_RESULT_CODE,
                        cityInfo != null ? cityInfo.getId() : 0
                ));
            }
        });
        if (dealerInfo != null) {
            dealer.setText(dealerInfo.getDisplayName());
        }
        // Re-applies the EKB rule each time, since the block may have been rebuilt after the flag
        // arrived.
        root.findViewById(R.id.dealer_layout).setVisibility(isEkb ? View.GONE : View.VISIBLE);

        EditText city = root.findViewById(R.id.city);
        city.setOnKeyListener(null);
        city.setOnClickListener(v -> getRouter().navigateTo(Screens.INSTANCE.insuranceCities(CITY_RESULT_CODE)));
        if (cityInfo != null) {
            city.setText(cityInfo.getName());
        }
    }

    /**
     * Builds one driver card. The caller passes the current count, so the title reads driver i +
     * 1.
     */
    public void setUpDriver(int i) {
        View driver = getLayoutInflater().inflate(R.layout.content_osago_driver, root, false);
        maskUtils.installDriverLicenseSeriesWatcher((EditText) driver.findViewById(R.id.license_series));
        maskUtils.installDriversLicenseNumberWatcher((EditText) driver.findViewById(R.id.license_number));
        // Inserting before the last child keeps cards between the info block and the footer, e.g.
        // with one card present the new card goes to index 3 and the footer moves to 4.
        root.addView(driver, root.getChildCount() - 1);
        TextView title = driver.findViewById(R.id.driver);
        title.setText(getString(R.string.ins_osago_driver, i + 1));
        TextView delete = driver.findViewById(R.id.driver_delete);
        driver.findViewById(R.id.birth_date).setOnClickListener(v -> {
            onDateClick((EditText) v);
        });
        driver.findViewById(R.id.license_date).setOnClickListener(v -> {
            onDateClick((EditText) v);
        });
        // Removing a card lowers the count and renumbers the remaining titles.
        delete.setOnClickListener(v -> {
            root.removeView(driver);
            driversCount -= 1;
            updateTitles();
        });
        // Only the first card lacks a delete button; it gets the profile's names instead.
        if (i > 0) {
            delete.setVisibility(View.VISIBLE);
        } else {
            updateFirstDriver();
        }
        setupGender(driver);
        // Counted after insertion, so the index math above uses the count before this card.
        driversCount += 1;

    }

    /**
     * Cards lie from index 2 up to the footer at the last index, and a card at index i is titled
     * driver i - 1, e.g. index 3 becomes driver 2.
     */
    public void updateTitles() {
        for (int i = 2; i < root.getChildCount() - 1; i++) {
            TextView t = root.getChildAt(i).findViewById(R.id.driver);
            t.setText(getString(R.string.ins_osago_driver, i - 1));
        }
    }

    /**
     * Fills the gender spinner from gender_array. ArrayAdapter uses the position as item id, so
     * onSendClick treats id 0 as no choice.
     */
    public void setupGender(View view) {
        Spinner gender = view.findViewById(R.id.gender);
        ArrayAdapter<CharSequence> gendArrayAdapter = ArrayAdapter.createFromResource
                (getContext(), R.array.gender_array, R.layout.spinner_item);
        gendArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender.setAdapter(gendArrayAdapter);
    }

    /**
     * Keeps only root's first child, the header, dropping owner, info, driver and footer views,
     * and resets the driver count.
     */
    public void removeDrivers() {
        // The local variable shadows the field; it holds the header so it can be re-added after
        // removeAllViews.
        View root = this.root.getChildAt(0);
        this.root.removeAllViews();
        this.root.addView(root);
        driversCount = 0;
    }

    /**
     * Fills the first last, first and middle name fields found in root (the owner block or the
     * first driver card) from the stored profile.
     */
    public void updateFirstDriver() {
        Profile profile = userStorage.getProfile();
        ((EditText) root.findViewById(R.id.last_name)).setText(profile.getLastName());
        ((EditText) root.findViewById(R.id.first_name)).setText(profile.getFirstName());
        ((EditText) root.findViewById(R.id.middle_name)).setText(profile.getMiddleName());
    }

    public void setPeriod(int months) {
        // The month count picks the plural form and also fills its placeholder.
        period.setText(String.format(getContext().getResources().getQuantityString(R.plurals.month_plurals, months), months));
    }

    public String getLimitString(boolean isLimit) {
        return getString(isLimit ? R.string.ins_osago_limit : R.string.ins_osago_no_limit);
    }

    /**
     * The picker opens on today but its minimum is one day ahead, so the earliest start is
     * tomorrow.
     */
    public void onStartDateClick(EditText button) {
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.DATE, 1);
        DatePickerDialog datePicker = new DatePickerDialog(getContext(), R.style.DatePickerTheme, (v, year, month, dayOfMonth) -> {
            // Month is zero-based in the callback, hence month + 1. Day 5 with month index 2 is
            // written as 05.03 followed by the year.
            button.setText(String.format("%02d.%02d.%d", dayOfMonth, month + 1, year));
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        datePicker.show();
    }

    /**
     * Used for birth and license dates: no minimum is set, and the text format matches the start
     * date.
     */
    public void onDateClick(EditText button) {
        DatePickerDialog datePicker = new DatePickerDialog(getContext(), R.style.DatePickerTheme, (v, year, month, dayOfMonth) -> {
            button.setText(String.format("%02d.%02d.%d", dayOfMonth, month + 1, year));
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * Checks fields in a fixed order and stops at the first missing one with a single message. The
     * car, VIN, year, power and start date checks are shared. The mode then decides between the
     * owner checks with unlimited params, or per-driver checks with limited params.
     */
    public void onSendClick() {
        if (kladrCityInfo == null) {
            showSystemMessage(getString(R.string.error_no_kladr_city));
            return;
        }
        if (brandInfo == null) {
            showSystemMessage(getString(R.string.choose_brand));
            return;
        }
        if (modelInfo == null) {
            showSystemMessage(getString(R.string.choose_model));
            return;
        }
        if (TextUtils.isEmpty(vin.getText().toString())) {
            showSystemMessage(getString(R.string.choose_vin));
            return;
        }
        if (TextUtils.isEmpty(year.getText().toString())) {
            showSystemMessage(getString(R.string.choose_year));
            return;
        }
        if (enginePowerInfo == null) {
            showSystemMessage(getString(R.string.choose_engine_power));
            return;
        }
        if (TextUtils.isEmpty(period.getText().toString())) {
            showSystemMessage(getString(R.string.error_start_date_not_set));
            return;
        }
        // Owner mode reads the fields by id from root, where the owner block provides them.
        if (!limitedInfo) {
            EditText surName = root.findViewById(R.id.last_name);
            if (TextUtils.isEmpty(surName.getText().toString())) {
                showSystemMessage(getString(R.string.error_surname_empty));
                return;
            }
            EditText name = root.findViewById(R.id.first_name);
            if (TextUtils.isEmpty(name.getText().toString())) {
                showSystemMessage(getString(R.string.error_name_empty));
                return;
            }
            EditText middleName = root.findViewById(R.id.middle_name);
            if (TextUtils.isEmpty(middleName.getText().toString())) {
                showSystemMessage(getString(R.string.error_middle_name_empty));
                return;
            }
            EditText birthDate = root.findViewById(R.id.birth_date);
            if (TextUtils.isEmpty(birthDate.getText().toString())) {
                showSystemMessage(getString(R.string.error_birth_date_empty));
                return;
            }
            EditText passportSeries = root.findViewById(R.id.passport_series);
            if (TextUtils.isEmpty(passportSeries.getText().toString())) {
                showSystemMessage(getString(R.string.error_passport_series));
                return;
            }
            EditText passportNumber = root.findViewById(R.id.passport_number);
            if (TextUtils.isEmpty(passportNumber.getText().toString())) {
                showSystemMessage(getString(R.string.error_passport_number));
                return;
            }
            Spinner gender = root.findViewById(R.id.gender);
            // Item id equals the spinner position, so 0 means the first entry is still selected.
            if (gender.getSelectedItemId() == 0) {
                showSystemMessage(getString(R.string.choose_sex));
                return;
            }
            // Either a dealer or a city is enough for the additional info.
            if (dealerInfo == null && cityInfo == null) {
                showSystemMessage(getString(R.string.error_additional_info_empty));
                return;
            }
            CalculateOsagoUnlimited.Params params = new CalculateOsagoUnlimited.Params(
                    brandInfo,
                    modelInfo,
                    kladrInfo,
                    kladrCityInfo,
                    period.getText().toString(),
                    vin.getText().toString(),
                    year.getText().toString(),
                    enginePowerInfo,
                    birthDate.getText().toString(),
                    surName.getText().toString(),
                    name.getText().toString(),
                    middleName.getText().toString(),
                    getGenderId(gender),
                    passportSeries.getText().toString(),
                    passportNumber.getText().toString(),
                    cityInfo,
                    dealerInfo
            );
            // The observer keeps the params so analytics can log them on either outcome; the other
            // mode's params are null.
            calculateOsagoUnlimited.execute(new CalculateObserver(this, null, params), params);
        } else {

            if (dealerInfo == null && cityInfo == null) {
                showSystemMessage(getString(R.string.error_additional_info_empty));
                return;
            }

            List<CalculateOsagoLimited.Driver> drivers = new ArrayList<>();

            // Reads one card per counted driver from index 2 on. A missing field in any card stops
            // the whole send, so no partial driver list is submitted.
            for (int i = 0; i < driversCount; i++) {
                View driver = root.getChildAt(i + 2);
                EditText surName = driver.findViewById(R.id.last_name);
                if (TextUtils.isEmpty(surName.getText().toString())) {
                    showSystemMessage(getString(R.string.error_surname_empty));
                    return;
                }
                EditText name = driver.findViewById(R.id.first_name);
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showSystemMessage(getString(R.string.error_name_empty));
                    return;
                }
                EditText middleName = driver.findViewById(R.id.middle_name);
                if (TextUtils.isEmpty(middleName.getText().toString())) {
                    showSystemMessage(getString(R.string.error_middle_name_empty));
                    return;
                }
                EditText birthDate = driver.findViewById(R.id.birth_date);
                if (TextUtils.isEmpty(birthDate.getText().toString())) {
                    showSystemMessage(getString(R.string.error_birth_date_empty));
                    return;
                }
                EditText licenseSeries = driver.findViewById(R.id.license_series);
                if (TextUtils.isEmpty(licenseSeries.getText().toString())) {
                    showSystemMessage(getString(R.string.error_license_series));
                    return;
                }
                EditText licenseNumber = driver.findViewById(R.id.license_number);
                if (TextUtils.isEmpty(licenseNumber.getText().toString())) {
                    showSystemMessage(getString(R.string.error_license_number));
                    return;
                }
                EditText licenseDate = driver.findViewById(R.id.license_date);
                if (TextUtils.isEmpty(licenseDate.getText().toString())) {
                    showSystemMessage(getString(R.string.error_license_date));
                    return;
                }
                Spinner gender = driver.findViewById(R.id.gender);
                if (gender.getSelectedItemId() == 0) {
                    showSystemMessage(getString(R.string.choose_sex));
                    return;
                }
                drivers.add(new CalculateOsagoLimited.Driver(
                        surName.getText().toString(),
                        name.getText().toString(),
                        middleName.getText().toString(),
                        birthDate.getText().toString(),
                        licenseSeries.getText().toString(),
                        licenseNumber.getText().toString(),
                        licenseDate.getText().toString(),
                        getGenderId(gender)
                ));
            }
            CalculateOsagoLimited.Params params = new CalculateOsagoLimited.Params(
                    kladrInfo,
                    kladrCityInfo,
                    brandInfo,
                    modelInfo,
                    vin.getText().toString(),
                    year.getText().toString(),
                    enginePowerInfo,
                    period.getText().toString(),
                    cityInfo,
                    dealerInfo,
                    drivers
            );
            // Mirrors the unlimited branch, with the params in the limited slot of the observer.
            calculateOsagoLimited.execute(new CalculateObserver(this, params, null), params);
        }
    }

    /**
     * Maps spinner position 1 to 0 and any other position to 1; position 0 is rejected before this
     * runs, so 2 becomes 1. restoreParams inverts this by selecting sex + 1.
     */
    private int getGenderId(Spinner gender) {
        return gender.getSelectedItemId() == 1 ? 0 : 1;
    }

    /**
     * Handles the result of either calculation. The caller sets exactly one of limited or
     * unlimited, matching the request that was sent.
     */
    private class CalculateObserver extends BaseObserver<List<OsagoItem>> {

        private CalculateOsagoLimited.Params limited;
        private CalculateOsagoUnlimited.Params unlimited;

        CalculateObserver(BaseFragment fragment, CalculateOsagoLimited.Params limited, CalculateOsagoUnlimited.Params unlimited) {
            super(fragment);
            this.limited = limited;
            this.unlimited = unlimited;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Resets the progress indicator when the request starts.
            progress.setCurrentProgress(0);
        }

        @Override
        public void onSuccess(List<OsagoItem> allowed) {
            super.onSuccess(allowed);
            analyticsTracker.logEvent(new AnalyticsEvent.OsagoRequest(true, new AnalyticsEvent.OsagoRequest.Params(
                    limited,
                    unlimited,
                    userStorage.getProfile()
            )));
            getRouter().navigateTo(Screens.INSTANCE.osagoResult(new OsagoResultArgs(
                    allowed,
                    brandInfo,
                    modelInfo,
                    year.getText().toString(),
                    dealerInfo,
                    cityInfo

            )));
        }

        @Override
        public void onError(Throwable e) {
            // Logs the same analytics event with a false success flag.
            super.onError(e);
            analyticsTracker.logEvent(new AnalyticsEvent.OsagoRequest(false, new AnalyticsEvent.OsagoRequest.Params(
                    limited,
                    unlimited,
                    userStorage.getProfile()
            )));
        }
    }

    /**
     * Replays saved params through the same handlers the pickers use. The order matters: region
     * before city, brand before model, model before power. Reversed, a later handler would clear
     * an earlier restored value.
     */
    private void restoreParams(OsagoParams params) {

        onLimitChosen(params.isLimited());
        onKladrRegionChosen(params.getKladrRegion());
        onKladrCityChosen(params.getKladrCity());

        onBrandChosen(params.getBrand());
        onModelChosen(params.getModel());
        vin.setText(params.getVin());
        onYearChosen(params.getYear());
        onEnginePowerChosen(params.getEnginePower());
        period.setText(params.getStartDate());
        dealerInfo = params.getDealer();
        cityInfo = params.getCity();
        showChosenValues();
        // Sex is stored as 0 or 1 and shifted by one, since spinner position 0 is the placeholder,
        // e.g. sex 1 selects position 2.
        if (!params.isLimited()) {
            // In owner mode the owner is stored as the first driver entry.
            OsagoDriver driver = params.getDrivers().get(0);
            ((EditText) root.findViewById(R.id.last_name)).setText(driver.surname);
            ((EditText) root.findViewById(R.id.first_name)).setText(driver.firstName);
            ((EditText) root.findViewById(R.id.middle_name)).setText(driver.secondName);
            ((EditText) root.findViewById(R.id.passport_series)).setText(driver.passportSeries);
            ((EditText) root.findViewById(R.id.passport_number)).setText(driver.passportNumber);
            ((EditText) root.findViewById(R.id.birth_date)).setText(driver.birth);
            ((Spinner) root.findViewById(R.id.gender)).setSelection(driver.sex + 1, false);
        } else {
            for (int i = 0; i < params.getDrivers().size(); i++) {
                OsagoDriver driver = params.getDrivers().get(i);
                System.out.println(i);
                System.out.println(driversCount);
                // Adds cards as needed so card i exists before its fields are set, e.g. one card
                // present and three saved drivers creates cards 2 and 3 on the way.
                if (driversCount < i + 1) {
                    setUpDriver(driversCount);
                }
                // Driver cards follow the header and the additional info block
                ViewGroup child = (ViewGroup) root.getChildAt(i + 2);
                for(int j = 0; j < root.getChildCount(); j++) {
                    System.out.println(root.getChildAt(j).getClass());
                }
                ((EditText) child.findViewById(R.id.last_name)).setText(driver.surname);
                ((EditText) child.findViewById(R.id.first_name)).setText(driver.firstName);
                ((EditText) child.findViewById(R.id.middle_name)).setText(driver.secondName);
                ((EditText) child.findViewById(R.id.birth_date)).setText(driver.birth);
                ((EditText) child.findViewById(R.id.license_series)).setText(driver.licenseSeries);
                ((EditText) child.findViewById(R.id.license_number)).setText(driver.licenseNumber);
                ((EditText) child.findViewById(R.id.license_date)).setText(driver.licenseDate);
                ((Spinner) child.findViewById(R.id.gender)).setSelection(driver.sex + 1);
            }
            // Applies the EKB rule once the drivers layout is filled.
            changeDealerVisibility(!isEkb);
        }
    }

    /**
     * Does nothing when there is no view yet or the current layout has no dealer row.
     */
    public void changeDealerVisibility(boolean show) {
        if (getView() == null) {
            return;
        }
        View dealerLayout = getView().findViewById(R.id.dealer_layout);
        if (dealerLayout == null) {
            return;
        }
        dealerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives the EKB flag. Both callbacks wait on viewCreated so the views they touch exist,
     * then end the loading state. Success hides the error view and shows the dealer row only for
     * non-EKB users; failure shows the error view with its retry button.
     */
    private class EkbObserver extends DisposableSingleObserver<Boolean> {
        @Override
        public void onSuccess(Boolean isEkb) {
            // Stored before waiting, so the flag is set even if the wait is interrupted.
            InsuranceOsagoFragment.this.isEkb = isEkb;
            try {
                InsuranceOsagoFragment.this.viewCreated.await();
                InsuranceOsagoFragment.this.empty.setVisibility(View.GONE);
                InsuranceOsagoFragment.this.decrementLoading();
                changeDealerVisibility(!InsuranceOsagoFragment.this.isEkb);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            try {
                InsuranceOsagoFragment.this.viewCreated.await();
                // Loading ends before the error view is shown, so retry can start a new loading
                // cycle.
                InsuranceOsagoFragment.this.decrementLoading();
                InsuranceOsagoFragment.this.empty.setVisibility(View.VISIBLE);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads saved params for the current mode. The empty onStart override replaces the base class
     * start behaviour for this load.
     */
    private class OsagoParamsObserver extends BaseDbObserver<OsagoParams> {


        public OsagoParamsObserver(BaseFragment fragment) {
            super(fragment);
        }

        @Override
        protected void onStart() {
        }

        @Override
        public void onSuccess(OsagoParams osagoParams) {
            try {
                viewCreated.await();
                restoreParams(osagoParams);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    }
}
