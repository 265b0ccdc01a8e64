/*
 * Inflates or wraps the screen_maintenance_generations layout and exposes its root
 * ConstraintLayout and three required child views as public final fields. Both inflate overloads
 * end in bind. bind looks up recycler, search and searchCard by id, stops at the first one that is
 * absent and throws with that id's resource name. A returned binding therefore never holds a null
 * view, and callers read its fields instead of calling findViewById.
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

public final class ScreenMaintenanceGenerationsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatEditText search;

    @NonNull
    public final CardView searchCard;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ScreenMaintenanceGenerationsBinding(@NonNull ConstraintLayout rootView,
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
    public static ScreenMaintenanceGenerationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMaintenanceGenerationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build layout params. Attaching is
        // done separately below, so bind receives the inflated layout root rather than the parent.
        View root = inflater.inflate(R.layout.screen_maintenance_generations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenMaintenanceGenerationsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so when a break leaves this block it still names the view
        // that was not found. For example, if recycler and search resolve but searchCard does not,
        // the message names R.id.searchCard.
        missingId: {
            id = R.id.recycler;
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

            // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ScreenMaintenanceGenerationsBinding((ConstraintLayout) rootView, recycler,
                    search, searchCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
