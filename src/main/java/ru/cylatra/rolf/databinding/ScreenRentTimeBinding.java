/*
 * Binds the rent-time screen layout to typed, final view fields. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id and hands
 * them to the private constructor. bind can also take a tree inflated elsewhere, as long as its
 * root is a ConstraintLayout.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenRentTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView calendar;

    @NonNull
    public final MaterialButton choose;

    @NonNull
    public final RecyclerView days;

    @NonNull
    public final TextView month;

    @NonNull
    public final RecyclerView time;

    private ScreenRentTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calendar,
            @NonNull MaterialButton choose, @NonNull RecyclerView days, @NonNull TextView month,
            @NonNull RecyclerView time) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.choose = choose;
        this.days = days;
        this.month = month;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenRentTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenRentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so parent only supplies layout params and attaching happens
        // just below. This means attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.screen_rent_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenRentTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step writes its id before searching, so a null result leaves that exact id behind.
        // Checks run in field order, so if both days and time are missing, only days is reported.
        missingId: {
            id = R.id.calendar;
            TextView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.choose;
            MaterialButton choose = ViewBindings.findChildViewById(rootView, id);
            if (choose == null) {
                break missingId;
            }

            id = R.id.days;
            RecyclerView days = ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.time;
            RecyclerView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root; any other root type throws
            // ClassCastException here, even after all five children were found.
            return new ScreenRentTimeBinding((ConstraintLayout) rootView, calendar, choose, days, month, time);
        }
        // Converts the numeric id to its resource name so the exception message names the view
        // readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
