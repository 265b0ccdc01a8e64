/*
 * Binds the favorites screen, a ConstraintLayout holding a ViewPager2 named pages and a TabLayout
 * named tabs, to typed references. Both inflate overloads build R.layout.screen_catalog_favorites
 * and pass it to bind. bind requires pages and then tabs under the root and throws, naming the
 * first one that is absent. This class does not link the tabs to the pager.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenCatalogFavoritesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pages;

    @NonNull
    public final TabLayout tabs;

    private ScreenCatalogFavoritesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 pages,
            @NonNull TabLayout tabs
    ) {
        this.rootView = rootView;
        this.pages = pages;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenCatalogFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenCatalogFavoritesBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if given, only supplies layout params here; the view is attached solely by
        // the addView call below.
        View root = inflater.inflate(R.layout.screen_catalog_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenCatalogFavoritesBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id pointing at the missing view.
        int id;
        missingId:
        {
            id = R.id.pages;
            ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
            if (pages == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // Both lookups have passed; the root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ScreenCatalogFavoritesBinding((ConstraintLayout) rootView, pages, tabs);
        }
        // Reached only through a break, with id still holding R.id.pages or R.id.tabs, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
