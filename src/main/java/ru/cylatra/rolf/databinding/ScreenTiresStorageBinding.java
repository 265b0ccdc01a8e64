/*
 * Binds the two required views of the screen_tires_storage layout, a TextView under empty and a
 * RecyclerView under list, to final fields under a FrameLayout root. inflate hands the inflated
 * root to bind, which checks empty and then list and throws a NullPointerException naming the
 * first ID it cannot find. getRoot returns the root as a FrameLayout.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenTiresStorageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView empty;

    @NonNull
    public final RecyclerView list;

    private ScreenTiresStorageBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.empty = empty;
        this.list = list;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenTiresStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenTiresStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so root is the layout's own view; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.screen_tires_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenTiresStorageBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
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

            // Both views were found; the cast requires the root to be a FrameLayout.
            return new ScreenTiresStorageBinding((FrameLayout) rootView, empty, list);
        }
        // id still holds the ID whose lookup returned null, for instance R.id.list when only empty
        // was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
