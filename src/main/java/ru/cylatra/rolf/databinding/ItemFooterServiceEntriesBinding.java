/*
 * Gives typed access to the item_footer_service_entries layout, whose root is itself a
 * MaterialButton. Both inflate overloads lead into bind, which casts that root and stores the one
 * object as both rootView and request, so no child lookup is needed.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ItemFooterServiceEntriesBinding implements ViewBinding {
@NonNull
private final MaterialButton rootView;

@NonNull
public final MaterialButton request;

private ItemFooterServiceEntriesBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton request) {
    this.rootView = rootView;
    this.request = request;
}

@Override
@NonNull
public MaterialButton getRoot() {
    return rootView;
}

@NonNull
public static ItemFooterServiceEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemFooterServiceEntriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView below. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_footer_service_entries, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemFooterServiceEntriesBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The button itself is the root of this layout
    MaterialButton request = (MaterialButton) rootView;

    // Because the button is passed twice, getRoot() and request return the same instance.
    return new ItemFooterServiceEntriesBinding(request, request);
}
}
