/*
 * Binds the request-call form layout to typed, final view fields. The form holds text inputs with
 * their TextInputLayout labels and separator views, a checkbox and the request button. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up 23 children
 * by id, takes the root itself as nestedScrollView, and hands all of them to the private
 * constructor. A caller can also pass bind a tree inflated elsewhere, provided its root is a
 * NestedScrollView and every id is present. Otherwise bind throws rather than returning a partly
 * filled binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenRequestCallBinding implements ViewBinding {
    /**
     * Same object as nestedScrollView: bind casts the one root view for both, so either reference
     * reaches the scroll container.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextInputLayout commentLabel;

    /**
     * Separators are typed as plain View, so whatever view class the layout uses for them is
     * accepted. The other fields need the layout's view to be of the declared class, or the typed
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final View commentSeparator;

    @NonNull
    public final MaterialCheckBox dataValid;

    @NonNull
    public final AppCompatEditText dealer;

    @NonNull
    public final TextInputLayout dealerLabel;

    @NonNull
    public final View dealerSeparator;

    /**
     * The only input typed as TextInputEditText; the others are AppCompatEditText, so only this
     * field exposes TextInputEditText's own methods without a cast.
     */
    @NonNull
    public final TextInputEditText etComment;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final AppCompatEditText etReasonRequest;

    @NonNull
    public final AppCompatEditText etSurname;

    @NonNull
    public final AppCompatEditText etVehicle;

    @NonNull
    public final TextInputLayout nameLabel;

    @NonNull
    public final View nameSeparator;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it can never fail the
     * missing-view check.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextInputLayout phoneLabel;

    @NonNull
    public final View phoneSeparator;

    @NonNull
    public final TextInputLayout reasonRequestLabel;

    @NonNull
    public final View reasonRequestSeparator;

    @NonNull
    public final MaterialButton requestCall;

    @NonNull
    public final TextInputLayout surnameLabel;

    @NonNull
    public final View surnameSeparator;

    @NonNull
    public final TextInputLayout vehicleLabel;

    @NonNull
    public final View vehicleSeparator;

    /**
     * Parameters follow field order, and bind passes its arguments in that same order. Many share
     * a type (AppCompatEditText, View, TextInputLayout), so two swapped arguments would still
     * compile.
     */
    private ScreenRequestCallBinding(@NonNull NestedScrollView rootView, @NonNull TextInputLayout commentLabel,
            @NonNull View commentSeparator, @NonNull MaterialCheckBox dataValid, @NonNull AppCompatEditText dealer,
            @NonNull TextInputLayout dealerLabel, @NonNull View dealerSeparator, @NonNull TextInputEditText etComment,
            @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPhone,
            @NonNull AppCompatEditText etReasonRequest, @NonNull AppCompatEditText etSurname,
            @NonNull AppCompatEditText etVehicle, @NonNull TextInputLayout nameLabel, @NonNull View nameSeparator,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextInputLayout phoneLabel,
            @NonNull View phoneSeparator, @NonNull TextInputLayout reasonRequestLabel,
            @NonNull View reasonRequestSeparator, @NonNull MaterialButton requestCall,
            @NonNull TextInputLayout surnameLabel, @NonNull View surnameSeparator,
            @NonNull TextInputLayout vehicleLabel, @NonNull View vehicleSeparator) {
        this.rootView = rootView;
        this.commentLabel = commentLabel;
        this.commentSeparator = commentSeparator;
        this.dataValid = dataValid;
        this.dealer = dealer;
        this.dealerLabel = dealerLabel;
        this.dealerSeparator = dealerSeparator;
        this.etComment = etComment;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etReasonRequest = etReasonRequest;
        this.etSurname = etSurname;
        this.etVehicle = etVehicle;
        this.nameLabel = nameLabel;
        this.nameSeparator = nameSeparator;
        this.nestedScrollView = nestedScrollView;
        this.phoneLabel = phoneLabel;
        this.phoneSeparator = phoneSeparator;
        this.reasonRequestLabel = reasonRequestLabel;
        this.reasonRequestSeparator = reasonRequestSeparator;
        this.requestCall = requestCall;
        this.surnameLabel = surnameLabel;
        this.surnameSeparator = surnameSeparator;
        this.vehicleLabel = vehicleLabel;
        this.vehicleSeparator = vehicleSeparator;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the scroll container, the outermost view of the form.
        return rootView;
    }

    @NonNull
    public static ScreenRequestCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays unattached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenRequestCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so parent only contributes layout params. With attachToParent
        // true, the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.screen_request_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenRequestCallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order, which is alphabetical by field name, and stop at the first
        // null. For example, with both etName and vehicleLabel missing, only etName is reported.
        // Ids mix styles (R.id.etName beside R.id.et_comment) while field names are all camel
        // case, so renaming an id in the layout means changing the matching constant here.
        missingId: {
            id = R.id.comment_label;
            TextInputLayout commentLabel = ViewBindings.findChildViewById(rootView, id);
            if (commentLabel == null) {
                break missingId;
            }

            id = R.id.comment_separator;
            View commentSeparator = ViewBindings.findChildViewById(rootView, id);
            if (commentSeparator == null) {
                break missingId;
            }

            id = R.id.data_valid;
            MaterialCheckBox dataValid = ViewBindings.findChildViewById(rootView, id);
            if (dataValid == null) {
                break missingId;
            }

            id = R.id.dealer;
            AppCompatEditText dealer = ViewBindings.findChildViewById(rootView, id);
            if (dealer == null) {
                break missingId;
            }

            id = R.id.dealer_label;
            TextInputLayout dealerLabel = ViewBindings.findChildViewById(rootView, id);
            if (dealerLabel == null) {
                break missingId;
            }

            id = R.id.dealer_separator;
            View dealerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (dealerSeparator == null) {
                break missingId;
            }

            id = R.id.et_comment;
            TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.etName;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_reason_request;
            AppCompatEditText etReasonRequest = ViewBindings.findChildViewById(rootView, id);
            if (etReasonRequest == null) {
                break missingId;
            }

            id = R.id.etSurname;
            AppCompatEditText etSurname = ViewBindings.findChildViewById(rootView, id);
            if (etSurname == null) {
                break missingId;
            }

            id = R.id.et_vehicle;
            AppCompatEditText etVehicle = ViewBindings.findChildViewById(rootView, id);
            if (etVehicle == null) {
                break missingId;
            }

            id = R.id.nameLabel;
            TextInputLayout nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.name_separator;
            View nameSeparator = ViewBindings.findChildViewById(rootView, id);
            if (nameSeparator == null) {
                break missingId;
            }

            // The cast sits between the name_separator and phoneLabel lookups. A
            // non-NestedScrollView root therefore throws ClassCastException only once the first 14
            // views have been found; if any of those is missing, the missing-view exception is
            // thrown instead.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

            id = R.id.phoneLabel;
            TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneLabel == null) {
                break missingId;
            }

            id = R.id.phone_separator;
            View phoneSeparator = ViewBindings.findChildViewById(rootView, id);
            if (phoneSeparator == null) {
                break missingId;
            }

            id = R.id.reason_request_label;
            TextInputLayout reasonRequestLabel = ViewBindings.findChildViewById(rootView, id);
            if (reasonRequestLabel == null) {
                break missingId;
            }

            id = R.id.reason_request_separator;
            View reasonRequestSeparator = ViewBindings.findChildViewById(rootView, id);
            if (reasonRequestSeparator == null) {
                break missingId;
            }

            id = R.id.request_call;
            MaterialButton requestCall = ViewBindings.findChildViewById(rootView, id);
            if (requestCall == null) {
                break missingId;
            }

            id = R.id.surnameLabel;
            TextInputLayout surnameLabel = ViewBindings.findChildViewById(rootView, id);
            if (surnameLabel == null) {
                break missingId;
            }

            id = R.id.surname_separator;
            View surnameSeparator = ViewBindings.findChildViewById(rootView, id);
            if (surnameSeparator == null) {
                break missingId;
            }

            id = R.id.vehicle_label;
            TextInputLayout vehicleLabel = ViewBindings.findChildViewById(rootView, id);
            if (vehicleLabel == null) {
                break missingId;
            }

            id = R.id.vehicle_separator;
            View vehicleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vehicleSeparator == null) {
                break missingId;
            }

            // Reached only once all 23 lookups succeed, so every field of the returned binding is
            // non-null.
            return new ScreenRequestCallBinding((NestedScrollView) rootView, commentLabel, commentSeparator, dataValid,
                    dealer, dealerLabel, dealerSeparator, etComment, etName, etPhone, etReasonRequest, etSurname,
                    etVehicle, nameLabel, nameSeparator, nestedScrollView, phoneLabel, phoneSeparator,
                    reasonRequestLabel, reasonRequestSeparator, requestCall, surnameLabel, surnameSeparator,
                    vehicleLabel, vehicleSeparator);
        }
        // id still holds the constant of the failed lookup. Its resource name makes the message
        // point to the exact view, for example one ending in id/etPhone when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
