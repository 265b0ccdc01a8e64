/*
 * Wraps the views of the screen_eosago_code layout in one object whose final fields give typed
 * access to the code input, the error hint, the resend button and two countdown text views.
 * Callers either inflate the layout through inflate, which always finishes in bind, or pass an
 * already inflated root straight to bind. bind looks up every required child by id in a fixed
 * order and either builds the holder or throws, so a constructed instance never holds a missing
 * view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.CodeSixView;

public final class ScreenEosagoCodeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CodeSixView cod;

    @NonNull
    public final TextView errorHint;

    @NonNull
    public final MaterialButton resend;

    @NonNull
    public final TextView secondsLeft;

    @NonNull
    public final TextView timeLeft;

    private ScreenEosagoCodeBinding(@NonNull LinearLayout rootView, @NonNull CodeSixView cod,
            @NonNull TextView errorHint, @NonNull MaterialButton resend,
            @NonNull TextView secondsLeft, @NonNull TextView timeLeft) {
        this.rootView = rootView;
        this.cod = cod;
        this.errorHint = errorHint;
        this.resend = resend;
        this.secondsLeft = secondsLeft;
        this.timeLeft = timeLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenEosagoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // built from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenEosagoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachToRoot stays false and attaching is done by addView below, so the inflated root
        // itself is always what bind receives.
        View root = inflater.inflate(R.layout.screen_eosago_code, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenEosagoCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id on the first view not found; for example, if cod and error_hint exist but resend does
        // not, the error names resend and seconds_left and time_left are never looked up.
        missingId: {
            id = R.id.cod;
            CodeSixView cod = ViewBindings.findChildViewById(rootView, id);
            if (cod == null) {
                break missingId;
            }

            id = R.id.error_hint;
            TextView errorHint = ViewBindings.findChildViewById(rootView, id);
            if (errorHint == null) {
                break missingId;
            }

            id = R.id.resend;
            MaterialButton resend = ViewBindings.findChildViewById(rootView, id);
            if (resend == null) {
                break missingId;
            }

            id = R.id.seconds_left;
            TextView secondsLeft = ViewBindings.findChildViewById(rootView, id);
            if (secondsLeft == null) {
                break missingId;
            }

            id = R.id.time_left;
            TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
            if (timeLeft == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with ClassCastException even though all children were found.
            return new ScreenEosagoCodeBinding((LinearLayout) rootView, cod, errorHint, resend,
                    secondsLeft, timeLeft);
        }
        // getResourceName turns the numeric id left by the failed lookup into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
