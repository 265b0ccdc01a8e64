/*
 * Binds the favorite category layout to typed view references. Both inflate overloads build the
 * tree from R.layout.screen_catalog_favorite_category and pass it to bind, which looks up empty,
 * list, progressBar and retry in that order under the given root. The first missing view ends the
 * lookups and is named in a NullPointerException; when all four exist, a binding holding them is
 * returned. Unlike the car list tab binding, it has no separate root field, so getRoot is the only
 * way to reach the root.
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

public final class ScreenCatalogFavoriteCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView empty;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final MaterialButton retry;

    private ScreenCatalogFavoriteCategoryBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView empty,
            @NonNull RecyclerView list,
            @NonNull RelativeLayout progressBar,
            @NonNull MaterialButton retry
    ) {
        this.rootView = rootView;
        this.empty = empty;
        this.list = list;
        this.progressBar = progressBar;
        this.retry = retry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenCatalogFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenCatalogFavoriteCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // False keeps inflation from attaching; attachment happens only through the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.screen_catalog_favorite_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenCatalogFavoriteCategoryBinding bind(@NonNull View rootView) {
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

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ScreenCatalogFavoriteCategoryBinding((FrameLayout) rootView, empty, list,
                    progressBar, retry);
        }
        // Example: if list is absent, lookups stop after empty and id holds R.id.list, so its
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
