/*
 * Gives typed access to the views of the screen_esopd_update layout: a confirm button, document
 * and logo images, a policy-change text, a terms checkbox and a toolbar. Inflation through either
 * inflate overload ends in bind, which looks up the six children by id in order and constructs the
 * holder only if every one is present; otherwise it throws with the resource name of the first
 * missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenEsopdUpdateBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts it to LinearLayout, so the layout must keep that
     * root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton confirmConsentButton;

    @NonNull
    public final ImageView document;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView policiesChanged;

    @NonNull
    public final CheckBox terms;

    @NonNull
    public final MaterialToolbar toolbar;

    private ScreenEsopdUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton confirmConsentButton, @NonNull ImageView document,
            @NonNull ImageView logo, @NonNull TextView policiesChanged, @NonNull CheckBox terms,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.confirmConsentButton = confirmConsentButton;
        this.document = document;
        this.logo = logo;
        this.policiesChanged = policiesChanged;
        this.terms = terms;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenEsopdUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenEsopdUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated root as the returned view for bind;
        // the parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.screen_esopd_update, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenEsopdUpdateBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the view just searched; for instance, if
        // confirmConsentButton, document and logo exist but policiesChanged does not, the
        // exception reports policiesChanged and terms and toolbar are never looked up.
        missingId: {
            id = R.id.confirmConsentButton;
            MaterialButton confirmConsentButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmConsentButton == null) {
                break missingId;
            }

            id = R.id.document;
            ImageView document = ViewBindings.findChildViewById(rootView, id);
            if (document == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.policiesChanged;
            TextView policiesChanged = ViewBindings.findChildViewById(rootView, id);
            if (policiesChanged == null) {
                break missingId;
            }

            id = R.id.terms;
            CheckBox terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All six views were found; the cast requires the root to be a LinearLayout.
            return new ScreenEsopdUpdateBinding((LinearLayout) rootView, confirmConsentButton,
                    document, logo, policiesChanged, terms, toolbar);
        }
        // The id left from the failed lookup becomes its resource name in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
