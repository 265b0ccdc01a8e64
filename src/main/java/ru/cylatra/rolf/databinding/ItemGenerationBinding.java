/*
 * Binds the item_generation layout: a LinearLayout root holding one required TextView with ID
 * generation. inflate creates the view and hands it to bind, which looks up the TextView and fails
 * at once if the layout lacks it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemGenerationBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView generation;

private ItemGenerationBinding(@NonNull LinearLayout rootView, @NonNull TextView generation) {
    this.rootView = rootView;
    this.generation = generation;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generation, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemGenerationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still set to the ID it searched
    // for, so the single throw after the block can name it.
    missingId: {
        id = R.id.generation;
        TextView generation = ViewBindings.findChildViewById(rootView, id);
        if (generation == null) {
            break missingId;
        }
        // The root is cast rather than looked up, and it must be a LinearLayout or this throws
        // ClassCastException.
        return new ItemGenerationBinding((LinearLayout) rootView, generation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
