/*
 * Binds the views of the screen_tires_filter layout to typed public fields, so callers do not have
 * to look them up themselves. Callers either use inflate, which builds the layout and hands its
 * root to bind, or call bind directly on a view tree already built from that layout. bind looks up
 * all 45 required child IDs, stops at the first one it cannot find and throws a
 * NullPointerException naming it. Only when every lookup succeeds does it call the private
 * constructor. The root must be a LinearLayout, and getRoot returns that same instance.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The class is final and its constructor private, so instances come only from bind or
 * from the inflate methods, which end in bind.
 */
public final class ScreenTiresFilterBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed through getRoot with its concrete LinearLayout type.
     * bind casts the root to LinearLayout, so a root of another class fails there with a
     * ClassCastException and no binding is made.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so a binding keeps pointing at
     * the same view objects for its whole life. Field names follow their IDs in camelCase: apply
     * comes from R.id.apply and cityLabel from R.id.city_label.
     */
    @NonNull
    public final MaterialButton apply;

    /**
     * cities, diskTypes and seasons are typed RecyclerView. A view of any other class under those
     * IDs makes bind fail with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RecyclerView cities;

    @NonNull
    public final TextView cityLabel;

    @NonNull
    public final TextView clear;

    /**
     * An AutoCompleteTextView field and its Label-suffixed TextInputLayout partner, such as dealer
     * and dealerLabel, come from separate IDs and separate lookups. Renaming either ID in the
     * layout means changing that field's lookup in bind.
     */
    @NonNull
    public final AutoCompleteTextView dealer;

    @NonNull
    public final TextInputLayout dealerLabel;

    @NonNull
    public final AutoCompleteTextView departure;

    /**
     * departureBottom and the other Bottom and Top fields are typed as plain View. Any view class
     * satisfies their lookup, and only View methods are available on them without a cast.
     */
    @NonNull
    public final View departureBottom;

    @NonNull
    public final TextInputLayout departureLabel;

    @NonNull
    public final AutoCompleteTextView diameter;

    @NonNull
    public final View diameterBottom;

    @NonNull
    public final AutoCompleteTextView diameterHolesArrangement;

    @NonNull
    public final TextInputLayout diameterHolesArrangementLabel;

    @NonNull
    public final TextInputLayout diameterLabel;

    @NonNull
    public final AutoCompleteTextView diameterTire;

    @NonNull
    public final TextInputLayout diameterTireLabel;

    @NonNull
    public final TextView diskTypeLabel;

    @NonNull
    public final RecyclerView diskTypes;

    @NonNull
    public final MaterialToolbar fragmentToolbar;

    @NonNull
    public final SwitchMaterial lowWear;

    @NonNull
    public final AutoCompleteTextView numberHoles;

    @NonNull
    public final View numberHolesBottom;

    @NonNull
    public final TextInputLayout numberHolesLabel;

    /**
     * priceFrom and priceTo are typed EditText rather than AutoCompleteTextView, so no adapter
     * methods are offered on them.
     */
    @NonNull
    public final EditText priceFrom;

    @NonNull
    public final TextInputLayout priceFromLabel;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final EditText priceTo;

    @NonNull
    public final TextInputLayout priceToLabel;

    @NonNull
    public final AutoCompleteTextView producer;

    @NonNull
    public final View producerBottom;

    @NonNull
    public final TextInputLayout producerLabel;

    @NonNull
    public final AutoCompleteTextView profileHeight;

    @NonNull
    public final View profileHeightBottom;

    @NonNull
    public final TextInputLayout profileHeightLabel;

    @NonNull
    public final AutoCompleteTextView profileWidth;

    @NonNull
    public final View profileWidthBottom;

    @NonNull
    public final TextInputLayout profileWidthLabel;

    @NonNull
    public final View profileWidthTop;

    @NonNull
    public final AutoCompleteTextView rimWidth;

    @NonNull
    public final View rimWidthBottom;

    @NonNull
    public final TextInputLayout rimWidthLabel;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView seasonLabel;

    @NonNull
    public final RecyclerView seasons;

    @NonNull
    public final TabLayout tab;

    /**
     * Stores the root and all 45 views positionally without checks, because bind has already
     * rejected null for each. Many parameters share a type, such as the AutoCompleteTextView,
     * TextInputLayout and View ones. Arguments in the wrong order would therefore still compile
     * and put views in the wrong fields, so the call at the end of bind must follow this exact
     * order.
     */
    private ScreenTiresFilterBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton apply, @NonNull RecyclerView cities,
            @NonNull TextView cityLabel, @NonNull TextView clear,
            @NonNull AutoCompleteTextView dealer, @NonNull TextInputLayout dealerLabel,
            @NonNull AutoCompleteTextView departure, @NonNull View departureBottom,
            @NonNull TextInputLayout departureLabel, @NonNull AutoCompleteTextView diameter,
            @NonNull View diameterBottom, @NonNull AutoCompleteTextView diameterHolesArrangement,
            @NonNull TextInputLayout diameterHolesArrangementLabel,
            @NonNull TextInputLayout diameterLabel, @NonNull AutoCompleteTextView diameterTire,
            @NonNull TextInputLayout diameterTireLabel, @NonNull TextView diskTypeLabel,
            @NonNull RecyclerView diskTypes, @NonNull MaterialToolbar fragmentToolbar,
            @NonNull SwitchMaterial lowWear, @NonNull AutoCompleteTextView numberHoles,
            @NonNull View numberHolesBottom, @NonNull TextInputLayout numberHolesLabel,
            @NonNull EditText priceFrom, @NonNull TextInputLayout priceFromLabel,
            @NonNull TextView priceLabel, @NonNull EditText priceTo,
            @NonNull TextInputLayout priceToLabel, @NonNull AutoCompleteTextView producer,
            @NonNull View producerBottom, @NonNull TextInputLayout producerLabel,
            @NonNull AutoCompleteTextView profileHeight, @NonNull View profileHeightBottom,
            @NonNull TextInputLayout profileHeightLabel, @NonNull AutoCompleteTextView profileWidth,
            @NonNull View profileWidthBottom, @NonNull TextInputLayout profileWidthLabel,
            @NonNull View profileWidthTop, @NonNull AutoCompleteTextView rimWidth,
            @NonNull View rimWidthBottom, @NonNull TextInputLayout rimWidthLabel,
            @NonNull NestedScrollView scroll, @NonNull TextView seasonLabel,
            @NonNull RecyclerView seasons, @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.apply = apply;
        this.cities = cities;
        this.cityLabel = cityLabel;
        this.clear = clear;
        this.dealer = dealer;
        this.dealerLabel = dealerLabel;
        this.departure = departure;
        this.departureBottom = departureBottom;
        this.departureLabel = departureLabel;
        this.diameter = diameter;
        this.diameterBottom = diameterBottom;
        this.diameterHolesArrangement = diameterHolesArrangement;
        this.diameterHolesArrangementLabel = diameterHolesArrangementLabel;
        this.diameterLabel = diameterLabel;
        this.diameterTire = diameterTire;
        this.diameterTireLabel = diameterTireLabel;
        this.diskTypeLabel = diskTypeLabel;
        this.diskTypes = diskTypes;
        this.fragmentToolbar = fragmentToolbar;
        this.lowWear = lowWear;
        this.numberHoles = numberHoles;
        this.numberHolesBottom = numberHolesBottom;
        this.numberHolesLabel = numberHolesLabel;
        this.priceFrom = priceFrom;
        this.priceFromLabel = priceFromLabel;
        this.priceLabel = priceLabel;
        this.priceTo = priceTo;
        this.priceToLabel = priceToLabel;
        this.producer = producer;
        this.producerBottom = producerBottom;
        this.producerLabel = producerLabel;
        this.profileHeight = profileHeight;
        this.profileHeightBottom = profileHeightBottom;
        this.profileHeightLabel = profileHeightLabel;
        this.profileWidth = profileWidth;
        this.profileWidthBottom = profileWidthBottom;
        this.profileWidthLabel = profileWidthLabel;
        this.profileWidthTop = profileWidthTop;
        this.rimWidth = rimWidth;
        this.rimWidthBottom = rimWidthBottom;
        this.rimWidthLabel = rimWidthLabel;
        this.scroll = scroll;
        this.seasonLabel = seasonLabel;
        this.seasons = seasons;
        this.tab = tab;
    }

    /**
     * Covariant override of ViewBinding's getRoot that returns the LinearLayout given to bind.
     * This is the layout's own root even when inflate attached it to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
     * are not turned into layout params. The caller must add the returned root to a hierarchy
     * itself.
     */
    @NonNull
    public static ScreenTiresFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, LayoutInflater uses it to build layout params of the parent's type
     * for the root, and attachToParent decides whether the root is then added to it. With
     * attachToParent true the parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ScreenTiresFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, because LayoutInflater returns the
        // parent instead of the inflated view when it attaches. bind needs the layout's own root,
        // so attaching is done separately below.
        View root = inflater.inflate(R.layout.screen_tires_filter, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a required view is missing, the exception
            // is thrown with the root already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called on any view tree built from this layout, not only one produced by inflate.
     * ViewBindings.findChildViewById searches below rootView and returns null when no view has the
     * ID, which drives the checks below.
     */
    @NonNull
    public static ScreenTiresFilterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block works as a forward jump: a failed lookup breaks out of it and skips
        // the return. Control then reaches the throw with id still holding the ID just tried. For
        // example, if apply, cities and city_label are found but clear is not, id equals
        // R.id.clear at the throw.
        missingId: {
            // Checks run in alphabetical order of the ID names, so when several views are absent,
            // the one reported is the first of them alphabetically.
            id = R.id.apply;
            // The generic result type is taken from the local's declared type. A view of another
            // class under this ID therefore throws ClassCastException at this assignment instead
            // of yielding null.
            MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
            if (apply == null) {
                break missingId;
            }

            id = R.id.cities;
            RecyclerView cities = ViewBindings.findChildViewById(rootView, id);
            if (cities == null) {
                break missingId;
            }

            id = R.id.city_label;
            TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
            if (cityLabel == null) {
                break missingId;
            }

            id = R.id.clear;
            TextView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.dealer;
            AutoCompleteTextView dealer = ViewBindings.findChildViewById(rootView, id);
            if (dealer == null) {
                break missingId;
            }

            id = R.id.dealer_label;
            TextInputLayout dealerLabel = ViewBindings.findChildViewById(rootView, id);
            if (dealerLabel == null) {
                break missingId;
            }

            id = R.id.departure;
            AutoCompleteTextView departure = ViewBindings.findChildViewById(rootView, id);
            if (departure == null) {
                break missingId;
            }

            id = R.id.departure_bottom;
            // Plain View lookups like this one match any view class, but the ID must still exist;
            // an absent one stops the binding like any other.
            View departureBottom = ViewBindings.findChildViewById(rootView, id);
            if (departureBottom == null) {
                break missingId;
            }

            id = R.id.departure_label;
            TextInputLayout departureLabel = ViewBindings.findChildViewById(rootView, id);
            if (departureLabel == null) {
                break missingId;
            }

            id = R.id.diameter;
            AutoCompleteTextView diameter = ViewBindings.findChildViewById(rootView, id);
            if (diameter == null) {
                break missingId;
            }

            id = R.id.diameter_bottom;
            View diameterBottom = ViewBindings.findChildViewById(rootView, id);
            if (diameterBottom == null) {
                break missingId;
            }

            id = R.id.diameter_holes_arrangement;
            AutoCompleteTextView diameterHolesArrangement = ViewBindings.findChildViewById(rootView, id);
            if (diameterHolesArrangement == null) {
                break missingId;
            }

            id = R.id.diameter_holes_arrangement_label;
            TextInputLayout diameterHolesArrangementLabel = ViewBindings.findChildViewById(rootView, id);
            if (diameterHolesArrangementLabel == null) {
                break missingId;
            }

            id = R.id.diameter_label;
            TextInputLayout diameterLabel = ViewBindings.findChildViewById(rootView, id);
            if (diameterLabel == null) {
                break missingId;
            }

            id = R.id.diameter_tire;
            AutoCompleteTextView diameterTire = ViewBindings.findChildViewById(rootView, id);
            if (diameterTire == null) {
                break missingId;
            }

            id = R.id.diameter_tire_label;
            TextInputLayout diameterTireLabel = ViewBindings.findChildViewById(rootView, id);
            if (diameterTireLabel == null) {
                break missingId;
            }

            id = R.id.disk_type_label;
            TextView diskTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (diskTypeLabel == null) {
                break missingId;
            }

            id = R.id.disk_types;
            RecyclerView diskTypes = ViewBindings.findChildViewById(rootView, id);
            if (diskTypes == null) {
                break missingId;
            }

            id = R.id.fragment_toolbar;
            MaterialToolbar fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }

            id = R.id.low_wear;
            SwitchMaterial lowWear = ViewBindings.findChildViewById(rootView, id);
            if (lowWear == null) {
                break missingId;
            }

            id = R.id.number_holes;
            AutoCompleteTextView numberHoles = ViewBindings.findChildViewById(rootView, id);
            if (numberHoles == null) {
                break missingId;
            }

            id = R.id.number_holes_bottom;
            View numberHolesBottom = ViewBindings.findChildViewById(rootView, id);
            if (numberHolesBottom == null) {
                break missingId;
            }

            id = R.id.number_holes_label;
            TextInputLayout numberHolesLabel = ViewBindings.findChildViewById(rootView, id);
            if (numberHolesLabel == null) {
                break missingId;
            }

            id = R.id.price_from;
            // EditText also accepts subclasses, so a TextInputEditText under price_from passes,
            // while a plain TextView would not.
            EditText priceFrom = ViewBindings.findChildViewById(rootView, id);
            if (priceFrom == null) {
                break missingId;
            }

            id = R.id.price_from_label;
            TextInputLayout priceFromLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceFromLabel == null) {
                break missingId;
            }

            id = R.id.price_label;
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.price_to;
            EditText priceTo = ViewBindings.findChildViewById(rootView, id);
            if (priceTo == null) {
                break missingId;
            }

            id = R.id.price_to_label;
            TextInputLayout priceToLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceToLabel == null) {
                break missingId;
            }

            id = R.id.producer;
            AutoCompleteTextView producer = ViewBindings.findChildViewById(rootView, id);
            if (producer == null) {
                break missingId;
            }

            id = R.id.producer_bottom;
            View producerBottom = ViewBindings.findChildViewById(rootView, id);
            if (producerBottom == null) {
                break missingId;
            }

            id = R.id.producer_label;
            TextInputLayout producerLabel = ViewBindings.findChildViewById(rootView, id);
            if (producerLabel == null) {
                break missingId;
            }

            id = R.id.profile_height;
            AutoCompleteTextView profileHeight = ViewBindings.findChildViewById(rootView, id);
            if (profileHeight == null) {
                break missingId;
            }

            id = R.id.profile_height_bottom;
            View profileHeightBottom = ViewBindings.findChildViewById(rootView, id);
            if (profileHeightBottom == null) {
                break missingId;
            }

            id = R.id.profile_height_label;
            TextInputLayout profileHeightLabel = ViewBindings.findChildViewById(rootView, id);
            if (profileHeightLabel == null) {
                break missingId;
            }

            id = R.id.profile_width;
            AutoCompleteTextView profileWidth = ViewBindings.findChildViewById(rootView, id);
            if (profileWidth == null) {
                break missingId;
            }

            id = R.id.profile_width_bottom;
            View profileWidthBottom = ViewBindings.findChildViewById(rootView, id);
            if (profileWidthBottom == null) {
                break missingId;
            }

            id = R.id.profile_width_label;
            TextInputLayout profileWidthLabel = ViewBindings.findChildViewById(rootView, id);
            if (profileWidthLabel == null) {
                break missingId;
            }

            id = R.id.profile_width_top;
            View profileWidthTop = ViewBindings.findChildViewById(rootView, id);
            if (profileWidthTop == null) {
                break missingId;
            }

            id = R.id.rim_width;
            AutoCompleteTextView rimWidth = ViewBindings.findChildViewById(rootView, id);
            if (rimWidth == null) {
                break missingId;
            }

            id = R.id.rim_width_bottom;
            View rimWidthBottom = ViewBindings.findChildViewById(rootView, id);
            if (rimWidthBottom == null) {
                break missingId;
            }

            id = R.id.rim_width_label;
            TextInputLayout rimWidthLabel = ViewBindings.findChildViewById(rootView, id);
            if (rimWidthLabel == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.season_label;
            TextView seasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (seasonLabel == null) {
                break missingId;
            }

            id = R.id.seasons;
            RecyclerView seasons = ViewBindings.findChildViewById(rootView, id);
            if (seasons == null) {
                break missingId;
            }

            id = R.id.tab;
            // Last check; reaching the return after it means all 45 lookups returned a view.
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every child lookup has succeeded. A root of
            // the wrong class is therefore reported as a ClassCastException, not as a missing
            // view.
            return new ScreenTiresFilterBinding((LinearLayout) rootView, apply, cities, cityLabel,
                    clear, dealer, dealerLabel, departure, departureBottom, departureLabel, diameter,
                    diameterBottom, diameterHolesArrangement, diameterHolesArrangementLabel,
                    diameterLabel, diameterTire, diameterTireLabel, diskTypeLabel, diskTypes,
                    fragmentToolbar, lowWear, numberHoles, numberHolesBottom, numberHolesLabel,
                    priceFrom, priceFromLabel, priceLabel, priceTo, priceToLabel, producer,
                    producerBottom, producerLabel, profileHeight, profileHeightBottom,
                    profileHeightLabel, profileWidth, profileWidthBottom, profileWidthLabel,
                    profileWidthTop, rimWidth, rimWidthBottom, rimWidthLabel, scroll, seasonLabel,
                    seasons, tab);
        }
        // Reached only through a break, so id is the lookup that returned null. getResourceName
        // turns the int into a full resource name of the form package:id/entry, ending for
        // instance in id/clear, so the message is readable in a log.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned: the method either yields a binding holding all 45 views
        // or throws with the missing ID's name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
