/*
 * Binds the item_kasko_brand_cars layout. Its LinearLayout root also serves as the cars field and
 * holds a RecyclerView, cars_pager, and a plain View, delimiter. bind casts the root first, then
 * looks up the two children in order and throws naming the first one that is missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemKaskoBrandCarsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout cars;

@NonNull
public final RecyclerView carsPager;

/**
 * Typed as plain View, so any widget with the delimiter ID satisfies the lookup.
 */
@NonNull
public final View delimiter;

private ItemKaskoBrandCarsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cars,
        @NonNull RecyclerView carsPager, @NonNull View delimiter) {
    this.rootView = rootView;
    this.cars = cars;
    this.carsPager = carsPager;
    this.delimiter = delimiter;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemKaskoBrandCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemKaskoBrandCarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kasko_brand_cars, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemKaskoBrandCarsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // cars is the root itself, cast rather than looked up, because findChildViewById only
        // searches below the root. This cast runs before any lookup, so a root that is not a
        // LinearLayout fails with ClassCastException before id is set.
        LinearLayout cars = (LinearLayout) rootView;

        id = R.id.cars_pager;
        RecyclerView carsPager = ViewBindings.findChildViewById(rootView, id);
        if (carsPager == null) {
            break missingId;
        }

        id = R.id.delimiter;
        View delimiter = ViewBindings.findChildViewById(rootView, id);
        if (delimiter == null) {
            break missingId;
        }

        // rootView and cars are the same LinearLayout instance.
        return new ItemKaskoBrandCarsBinding((LinearLayout) rootView, cars, carsPager, delimiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
