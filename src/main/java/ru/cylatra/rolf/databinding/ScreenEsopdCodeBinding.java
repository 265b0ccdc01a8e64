/*
 * Holds typed references to the views of the screen_esopd_code layout: a code entry view,
 * description and error texts, a limit group with its exhausted message, a logo, two buttons, a
 * countdown text and a toolbar. inflate creates the hierarchy and always delegates to bind, which
 * resolves the ten children by id in declaration order and constructs the holder only once all of
 * them are found. Because the fields are final and filled once, an instance is a fixed set of
 * references and does not follow views that are later added or replaced.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.CodeView;

public final class ScreenEsopdCodeBinding implements ViewBinding {
    /**
     * Root of the hierarchy, exposed through getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CodeView code;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView errorHint;

    /**
     * A ConstraintLayout Group helper; it is a View with an id, so it is found like the other
     * children, and setting its visibility applies to the views it references.
     */
    @NonNull
    public final Group limit;

    @NonNull
    public final TextView limitExhausted;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final MaterialButton nextChat;

    @NonNull
    public final MaterialButton resend;

    @NonNull
    public final TextView timeLeft;

    @NonNull
    public final MaterialToolbar toolbar;

    private ScreenEsopdCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CodeView code,
            @NonNull TextView description, @NonNull TextView errorHint, @NonNull Group limit,
            @NonNull TextView limitExhausted, @NonNull ImageView logo,
            @NonNull MaterialButton nextChat, @NonNull MaterialButton resend,
            @NonNull TextView timeLeft, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.code = code;
        this.description = description;
        this.errorHint = errorHint;
        this.limit = limit;
        this.limitExhausted = limitExhausted;
        this.logo = logo;
        this.nextChat = nextChat;
        this.resend = resend;
        this.timeLeft = timeLeft;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenEsopdCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is left unattached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenEsopdCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is what reaches bind; the parent only shapes
        // layout params, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.screen_esopd_code, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenEsopdCodeBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as an early exit: any failed lookup breaks out with id still holding
        // the id just searched. For example, with code, description and error_hint present but
        // limit absent, id equals R.id.limit, the exception names it, and the later six ids are
        // not checked.
        missingId: {
            id = R.id.code;
            CodeView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.error_hint;
            TextView errorHint = ViewBindings.findChildViewById(rootView, id);
            if (errorHint == null) {
                break missingId;
            }

            id = R.id.limit;
            Group limit = ViewBindings.findChildViewById(rootView, id);
            if (limit == null) {
                break missingId;
            }

            id = R.id.limit_exhausted;
            TextView limitExhausted = ViewBindings.findChildViewById(rootView, id);
            if (limitExhausted == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.next_chat;
            MaterialButton nextChat = ViewBindings.findChildViewById(rootView, id);
            if (nextChat == null) {
                break missingId;
            }

            id = R.id.resend;
            MaterialButton resend = ViewBindings.findChildViewById(rootView, id);
            if (resend == null) {
                break missingId;
            }

            id = R.id.time_left;
            TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
            if (timeLeft == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new ScreenEsopdCodeBinding((ConstraintLayout) rootView, code, description,
                    errorHint, limit, limitExhausted, logo, nextChat, resend, timeLeft, toolbar);
        }
        // Converts the remaining id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
