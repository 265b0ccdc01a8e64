/*
 * Binds the car leasing screen to typed references: a ScrollView root with a nested car card, a
 * comment field and its label, three IndicatorSeekBar controls and a send button. Both inflate
 * overloads build R.layout.screen_catalogue_car_leasing and pass it to bind. bind finds each child
 * by id, hands the card view to ViewCarCardBinding.bind, and throws a NullPointerException naming
 * the first id not found. A successful bind returns a binding whose getRoot and scrollView field
 * are the same ScrollView.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.seekbar.IndicatorSeekBar;

public final class ScreenCatalogueCarLeasingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Not a view but a nested binding built from the child with id card, so the card's own views
     * are reached through this object.
     */
    @NonNull
    public final ViewCarCardBinding card;

    @NonNull
    public final TextInputEditText comment;

    @NonNull
    public final TextInputLayout commentLabel;

    /**
     * The three seek bars use the app's own IndicatorSeekBar type; this binding reads no value or
     * range from them.
     */
    @NonNull
    public final IndicatorSeekBar firstPayment;

    @NonNull
    public final IndicatorSeekBar lastPayment;

    @NonNull
    public final IndicatorSeekBar loanTermMonths;

    /**
     * Taken by casting the root, not by an id lookup, so it is always the same object as rootView.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialButton send;

    private ScreenCatalogueCarLeasingBinding(
            @NonNull ScrollView rootView,
            @NonNull ViewCarCardBinding card,
            @NonNull TextInputEditText comment,
            @NonNull TextInputLayout commentLabel,
            @NonNull IndicatorSeekBar firstPayment,
            @NonNull IndicatorSeekBar lastPayment,
            @NonNull IndicatorSeekBar loanTermMonths,
            @NonNull ScrollView scrollView,
            @NonNull MaterialButton send
    ) {
        this.rootView = rootView;
        this.card = card;
        this.comment = comment;
        this.commentLabel = commentLabel;
        this.firstPayment = firstPayment;
        this.lastPayment = lastPayment;
        this.loanTermMonths = loanTermMonths;
        this.scrollView = scrollView;
        this.send = send;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenCatalogueCarLeasingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenCatalogueCarLeasingBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater attaches nothing; the addView below attaches only when asked, and it
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.screen_catalogue_car_leasing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenCatalogueCarLeasingBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id pointing at the missing view.
        int id;
        missingId:
        {
            id = R.id.card;
            // Kept as a plain View because only its presence is checked here; typed access comes
            // from the nested binding built from it.
            View _card = ViewBindings.findChildViewById(rootView, id);
            if (_card == null) {
                break missingId;
            }
            // Called only once the card view is known to exist, and before any of the remaining
            // lookups run.
            ViewCarCardBinding card = ViewCarCardBinding.bind(_card);

            id = R.id.comment;
            TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.commentLabel;
            TextInputLayout commentLabel = ViewBindings.findChildViewById(rootView, id);
            if (commentLabel == null) {
                break missingId;
            }

            id = R.id.firstPayment;
            IndicatorSeekBar firstPayment = ViewBindings.findChildViewById(rootView, id);
            if (firstPayment == null) {
                break missingId;
            }

            id = R.id.lastPayment;
            IndicatorSeekBar lastPayment = ViewBindings.findChildViewById(rootView, id);
            if (lastPayment == null) {
                break missingId;
            }

            id = R.id.loanTermMonths;
            IndicatorSeekBar loanTermMonths = ViewBindings.findChildViewById(rootView, id);
            if (loanTermMonths == null) {
                break missingId;
            }

            // The root cast sits between the loanTermMonths and send lookups, so a root that is
            // not a ScrollView throws ClassCastException before send is checked.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.send;
            MaterialButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            return new ScreenCatalogueCarLeasingBinding(
                    (ScrollView) rootView,
                    card,
                    comment,
                    commentLabel,
                    firstPayment,
                    lastPayment,
                    loanTermMonths,
                    scrollView,
                    send
            );
        }
        // Example: with firstPayment absent, card, comment and commentLabel pass and id is left at
        // R.id.firstPayment, so that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
