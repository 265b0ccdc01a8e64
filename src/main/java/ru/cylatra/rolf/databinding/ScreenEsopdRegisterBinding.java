/*
 * Collects the views of the screen_esopd_register layout: four separate consent checkboxes, a
 * select-all checkbox, an agree button, an information WebView, a terms title and a toolbar. The
 * static inflate overloads create the hierarchy and pass it to bind, which finds each child by id
 * in a fixed order and builds the holder only when all nine are present; otherwise it throws,
 * naming the first missing id. The class only exposes the views and adds no link between the
 * checkboxes.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenEsopdRegisterBinding implements ViewBinding {
    /**
     * Root of the layout returned by getRoot; it must be a LinearLayout for bind to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox advertisementGettingConsent;

    @NonNull
    public final MaterialButton agreeButton;

    @NonNull
    public final CheckBox consentToCommunicationsWithoutAds;

    @NonNull
    public final CheckBox consentToPersonalDataProcessing;

    @NonNull
    public final CheckBox consentToSendDataToThirdParty;

    @NonNull
    public final WebView infoWebView;

    /**
     * Held as its own field next to the four consent checkboxes; nothing here ties its checked
     * state to theirs.
     */
    @NonNull
    public final CheckBox selectAll;

    @NonNull
    public final TextView termsTitleTextView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ScreenEsopdRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox advertisementGettingConsent, @NonNull MaterialButton agreeButton,
            @NonNull CheckBox consentToCommunicationsWithoutAds,
            @NonNull CheckBox consentToPersonalDataProcessing,
            @NonNull CheckBox consentToSendDataToThirdParty, @NonNull WebView infoWebView,
            @NonNull CheckBox selectAll, @NonNull TextView termsTitleTextView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.advertisementGettingConsent = advertisementGettingConsent;
        this.agreeButton = agreeButton;
        this.consentToCommunicationsWithoutAds = consentToCommunicationsWithoutAds;
        this.consentToPersonalDataProcessing = consentToPersonalDataProcessing;
        this.consentToSendDataToThirdParty = consentToSendDataToThirdParty;
        this.infoWebView = infoWebView;
        this.selectAll = selectAll;
        this.termsTitleTextView = termsTitleTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenEsopdRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenEsopdRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params here; attachToRoot is false so that
        // attaching is the explicit addView step and the inflated root is what bind gets.
        View root = inflater.inflate(R.layout.screen_esopd_register, parent, false);
        // When the flag is true, parent must not be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenEsopdRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Every assignment to id precedes its lookup, so breaking out leaves id on the first view
        // not found; for example, if advertisementGettingConsent and agreeButton are found but
        // consentToCommunicationsWithoutAds is missing, the message names
        // consentToCommunicationsWithoutAds and the remaining six lookups are skipped.
        missingId: {
            id = R.id.advertisementGettingConsent;
            CheckBox advertisementGettingConsent = ViewBindings.findChildViewById(rootView, id);
            if (advertisementGettingConsent == null) {
                break missingId;
            }

            id = R.id.agreeButton;
            MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.consentToCommunicationsWithoutAds;
            CheckBox consentToCommunicationsWithoutAds = ViewBindings.findChildViewById(rootView, id);
            if (consentToCommunicationsWithoutAds == null) {
                break missingId;
            }

            id = R.id.consentToPersonalDataProcessing;
            CheckBox consentToPersonalDataProcessing = ViewBindings.findChildViewById(rootView, id);
            if (consentToPersonalDataProcessing == null) {
                break missingId;
            }

            id = R.id.consentToSendDataToThirdParty;
            CheckBox consentToSendDataToThirdParty = ViewBindings.findChildViewById(rootView, id);
            if (consentToSendDataToThirdParty == null) {
                break missingId;
            }

            id = R.id.infoWebView;
            WebView infoWebView = ViewBindings.findChildViewById(rootView, id);
            if (infoWebView == null) {
                break missingId;
            }

            id = R.id.selectAll;
            CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.termsTitleTextView;
            TextView termsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsTitleTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; the cast fails with ClassCastException if
            // the root is not a LinearLayout.
            return new ScreenEsopdRegisterBinding((LinearLayout) rootView, advertisementGettingConsent, agreeButton, consentToCommunicationsWithoutAds, consentToPersonalDataProcessing, consentToSendDataToThirdParty, infoWebView, selectAll, termsTitleTextView, toolbar);
        }
        // The id left by the failed lookup is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
