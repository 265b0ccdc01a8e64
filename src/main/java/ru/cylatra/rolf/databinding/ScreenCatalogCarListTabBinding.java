/*
 * Binds the car list tab layout to typed view references. Both inflate overloads build the tree
 * from R.layout.screen_catalog_car_list_tab and pass it to bind. bind looks up empty, list,
 * progressBar and retry in that order, then either returns a binding holding them or throws.
 * Callers then work through the public fields, and the class keeps no other state.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenCatalogCarListTabBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public root field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView empty;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final MaterialButton retry;

    private ScreenCatalogCarListTabBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView empty,
            @NonNull RecyclerView list,
            @NonNull RelativeLayout progressBar,
            @NonNull MaterialButton retry,
            @NonNull FrameLayout root
    ) {
        this.rootView = rootView;
        this.empty = empty;
        this.list = list;
        this.progressBar = progressBar;
        this.retry = retry;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenCatalogCarListTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the tree
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenCatalogCarListTabBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches here; the addView below does, so a null parent with
        // attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.screen_catalog_car_list_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenCatalogCarListTabBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id pointing at the missing view.
        int id;
        missingId:
        {
            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.progressBar;
            RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.retry;
            MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, and only after all
            // four lookups have passed.
            FrameLayout root = (FrameLayout) rootView;

            return new ScreenCatalogCarListTabBinding(
                    (FrameLayout) rootView,
                    empty,
                    list,
                    progressBar,
                    retry,
                    root
            );
        }
        // Example: with retry absent, the first three lookups pass and id stays at R.id.retry, so
        // the message ends with that resource name in package:id/retry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
