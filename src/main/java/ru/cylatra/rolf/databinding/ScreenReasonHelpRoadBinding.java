/*
 * Binds the screen_reason_help_road layout: a LinearLayout root with three required LinearLayout
 * children found by ID. inflate creates the layout and hands its root to bind. bind stops at the
 * first absent child and throws a NullPointerException naming it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenReasonHelpRoadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout breakageAuto;

    @NonNull
    public final LinearLayout damageBodywork;

    @NonNull
    public final LinearLayout other;

    private ScreenReasonHelpRoadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout breakageAuto, @NonNull LinearLayout damageBodywork,
            @NonNull LinearLayout other) {
        this.rootView = rootView;
        this.breakageAuto = breakageAuto;
        this.damageBodywork = damageBodywork;
        this.other = other;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenReasonHelpRoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenReasonHelpRoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root, not parent. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.screen_reason_help_road, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenReasonHelpRoadBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check jumps past the return to the error lines, with id still holding
        // the ID that failed.
        missingId: {
            id = R.id.breakage_auto;
            LinearLayout breakageAuto = ViewBindings.findChildViewById(rootView, id);
            if (breakageAuto == null) {
                break missingId;
            }

            id = R.id.damage_bodywork;
            LinearLayout damageBodywork = ViewBindings.findChildViewById(rootView, id);
            if (damageBodywork == null) {
                break missingId;
            }

            id = R.id.other;
            LinearLayout other = ViewBindings.findChildViewById(rootView, id);
            if (other == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException after the three lookups pass.
            return new ScreenReasonHelpRoadBinding((LinearLayout) rootView, breakageAuto,
                    damageBodywork, other);
        }
        // The ID is converted to its resource name so the exception text shows a readable entry,
        // such as one ending in id/other, rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
