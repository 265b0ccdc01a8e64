/*
 * Binds the item_kladr layout, a LinearLayout root wrapping one required TextView with ID item.
 * inflate passes the new view to bind, which finds that TextView or throws naming the missing ID.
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

public final class ItemKladrBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView item;

private ItemKladrBinding(@NonNull LinearLayout rootView, @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemKladrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemKladrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflated unattached. If attachToParent is true the view is added to parent here, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.item_kladr, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemKladrBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set, so the one throw below can report it.
    missingId: {
        id = R.id.item;
        TextView item = ViewBindings.findChildViewById(rootView, id);
        if (item == null) {
            break missingId;
        }
        // The root itself is cast to LinearLayout; only the child is searched for by ID.
        return new ItemKladrBinding((LinearLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
