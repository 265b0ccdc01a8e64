/*
 * Gives typed access to the six child views of the screen_recovery_account layout, under a
 * LinearLayout root. inflate creates the layout without attaching it, attaches it with addView
 * when asked, then calls bind. bind searches for the children in field order and constructs the
 * binding only when all are found. Otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ScreenRecoveryAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView name;

    @NonNull
    public final MaterialButton recovery;

    @NonNull
    public final MaterialButton register;

    /**
     * Looked up last, so it is reported as missing only when the other five views are all present.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after all six lookups have returned non-null. The final fields never
     * change afterwards.
     */
    private ScreenRecoveryAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView logo, @NonNull TextView name, @NonNull MaterialButton recovery,
            @NonNull MaterialButton register, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.icon = icon;
        this.logo = logo;
        this.name = name;
        this.recovery = recovery;
        this.register = register;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenRecoveryAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenRecoveryAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, which is the
        // view bind needs. parent is still used for layout params.
        View root = inflater.inflate(R.layout.screen_recovery_account, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenRecoveryAccountBinding bind(@NonNull View rootView) {
        int id;
        // Any failed check breaks out of this block and leaves id on that view's ID. A successful
        // pass always returns before the error lines.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.recovery;
            MaterialButton recovery = ViewBindings.findChildViewById(rootView, id);
            if (recovery == null) {
                break missingId;
            }

            id = R.id.register;
            MaterialButton register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView has to be a LinearLayout; the cast throws ClassCastException otherwise.
            return new ScreenRecoveryAccountBinding((LinearLayout) rootView, icon, logo, name,
                    recovery, register, toolbar);
        }
        // The integer ID is turned into its resource name for the message. getResourceName itself
        // throws Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
