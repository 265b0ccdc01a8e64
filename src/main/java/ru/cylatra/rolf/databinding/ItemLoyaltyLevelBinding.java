/*
 * Binds the item_loyalty_level layout, a ConstraintLayout root with a TextView called name and a
 * separator view. bind looks up name and then separator, and builds the binding only when both
 * exist. Otherwise it throws naming the first missing ID.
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

public final class ItemLoyaltyLevelBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView name;

/**
 * Declared as plain View, so whatever widget carries the separator ID is accepted without a type
 * check.
 */
@NonNull
public final View separator;

private ItemLoyaltyLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
        @NonNull View separator) {
    this.rootView = rootView;
    this.name = name;
    this.separator = separator;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemLoyaltyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemLoyaltyLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_level, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemLoyaltyLevelBinding bind(@NonNull View rootView) {
    int id;
    // If both views were missing, name would be reported, because it is checked first and the
    // block exits at its break.
    missingId: {
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            break missingId;
        }

        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            break missingId;
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new ItemLoyaltyLevelBinding((ConstraintLayout) rootView, name, separator);
    }
    // id here holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
