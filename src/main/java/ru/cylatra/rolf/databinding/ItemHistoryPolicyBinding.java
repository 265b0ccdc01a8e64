/*
 * Binds the item_history_policy layout: a LinearLayout root with four required TextViews, model,
 * number, period and type. bind checks them in that order. It either returns a binding holding all
 * four or throws naming the first ID it could not find.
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

public final class ItemHistoryPolicyBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView model;

@NonNull
public final TextView number;

@NonNull
public final TextView period;

@NonNull
public final TextView type;

/**
 * Reached only from bind, after each view has been found.
 */
private ItemHistoryPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView model,
        @NonNull TextView number, @NonNull TextView period, @NonNull TextView type) {
    this.rootView = rootView;
    this.model = model;
    this.number = number;
    this.period = period;
    this.type = type;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemHistoryPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemHistoryPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout's own root and
    // not parent. Attachment, if wanted, is done by addView.
    View root = inflater.inflate(R.layout.item_history_policy, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemHistoryPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this block,
    // skipping the constructor and leaving id for the error message. If number and type were both
    // missing, only number would be reported.
    missingId: {
        id = R.id.model;
        TextView model = ViewBindings.findChildViewById(rootView, id);
        if (model == null) {
            break missingId;
        }

        id = R.id.number;
        TextView number = ViewBindings.findChildViewById(rootView, id);
        if (number == null) {
            break missingId;
        }

        id = R.id.period;
        TextView period = ViewBindings.findChildViewById(rootView, id);
        if (period == null) {
            break missingId;
        }

        // ViewBindings.findChildViewById searches below the root, not the root itself, so the view
        // with this ID must be a descendant.
        id = R.id.type;
        TextView type = ViewBindings.findChildViewById(rootView, id);
        if (type == null) {
            break missingId;
        }

        // The root is cast rather than looked up and must be a LinearLayout.
        return new ItemHistoryPolicyBinding((LinearLayout) rootView, model, number, period, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
