/*
 * Binds the searches category layout, a FrameLayout root with a categoryEmpty text view and a
 * list, to typed references. Both inflate overloads build
 * R.layout.screen_catalog_searches_category and pass it to bind, which finds category_empty and
 * then list under the root. If either is absent, bind throws a NullPointerException naming the
 * first missing id. Otherwise it returns a binding whose getRoot gives the root frame.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenCatalogSearchesCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Filled from the lookup of R.id.category_empty; the field name is the camelCase form of that
     * id.
     */
    @NonNull
    public final TextView categoryEmpty;

    @NonNull
    public final RecyclerView list;

    private ScreenCatalogSearchesCategoryBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView categoryEmpty,
            @NonNull RecyclerView list
    ) {
        this.rootView = rootView;
        this.categoryEmpty = categoryEmpty;
        this.list = list;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenCatalogSearchesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenCatalogSearchesCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater does not attach the view, so attachToParent true needs a non-null parent
        // for the addView below.
        View root = inflater.inflate(R.layout.screen_catalog_searches_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenCatalogSearchesCategoryBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id pointing at the missing view.
        int id;
        missingId:
        {
            id = R.id.category_empty;
            TextView categoryEmpty = ViewBindings.findChildViewById(rootView, id);
            if (categoryEmpty == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root view must be a FrameLayout, or this cast throws ClassCastException after
            // both lookups pass.
            return new ScreenCatalogSearchesCategoryBinding((FrameLayout) rootView, categoryEmpty,
                    list);
        }
        // Example: a layout with category_empty but no list leaves id at R.id.list, so that name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
