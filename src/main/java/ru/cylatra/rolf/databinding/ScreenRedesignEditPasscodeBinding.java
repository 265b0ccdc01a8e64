/*
 * Binds the screen_redesign_edit_passcode layout: a ConstraintLayout root holding a DotsCodeView
 * and a label TextView. inflate creates the layout and calls bind. bind requires both children and
 * otherwise throws a NullPointerException naming the one that is absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.DotsCodeView;

public final class ScreenRedesignEditPasscodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * DotsCodeView is a custom view from core.ui. Here it is only looked up by ID and stored.
     */
    @NonNull
    public final DotsCodeView dotsCodeView;

    @NonNull
    public final TextView label;

    private ScreenRedesignEditPasscodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull DotsCodeView dotsCodeView, @NonNull TextView label) {
        this.rootView = rootView;
        this.dotsCodeView = dotsCodeView;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenRedesignEditPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenRedesignEditPasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the returned view is the layout root. Attaching
        // afterwards with addView needs a non-null parent.
        View root = inflater.inflate(R.layout.screen_redesign_edit_passcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenRedesignEditPasscodeBinding bind(@NonNull View rootView) {
        int id;
        // dotsCodeView is checked before label, so if both are absent, the message names
        // dotsCodeView.
        missingId: {
            id = R.id.dotsCodeView;
            DotsCodeView dotsCodeView = ViewBindings.findChildViewById(rootView, id);
            if (dotsCodeView == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found.
            return new ScreenRedesignEditPasscodeBinding((ConstraintLayout) rootView, dotsCodeView,
                    label);
        }
        // getResourceName turns the failing ID into readable text for the exception. It throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
