/*
 * Wraps the screen_maintenance_models layout. The inflate overloads build the view tree and hand
 * its root to bind, which resolves recycler, search and searchCard by id in that order. The first
 * lookup that returns null ends the search and becomes an exception naming that resource, so no
 * binding is ever built with a missing view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenMaintenanceModelsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatEditText search;

    @NonNull
    public final CardView searchCard;

    private ScreenMaintenanceModelsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycler, @NonNull AppCompatEditText search,
            @NonNull CardView searchCard) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.search = search;
        this.searchCard = searchCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenMaintenanceModelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMaintenanceModelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout's own root, which bind needs.
        // When attachToParent is true, the root is added to parent afterwards, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.screen_maintenance_models, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenMaintenanceModelsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw
        // below, with id still set to the lookup that failed.
        missingId: {
            id = R.id.recycler;
            // The generic result is assigned to RecyclerView, so a view of another class under
            // this id fails with ClassCastException rather than returning null.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.search;
            AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.searchCard;
            CardView searchCard = ViewBindings.findChildViewById(rootView, id);
            if (searchCard == null) {
                break missingId;
            }

            return new ScreenMaintenanceModelsBinding((ConstraintLayout) rootView, recycler, search,
                    searchCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
