/*
 * Wraps the item_loyalty_privilege_spacer layout, which exposes no child views, so the binding
 * holds only the inflated root, whatever View type it is. inflate builds the view, and bind only
 * rejects null before wrapping it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ItemLoyaltyPrivilegeSpacerBinding implements ViewBinding {
@NonNull
private final View rootView;

private ItemLoyaltyPrivilegeSpacerBinding(@NonNull View rootView) {
    this.rootView = rootView;
}

@Override
@NonNull
public View getRoot() {
    return rootView;
}

@NonNull
public static ItemLoyaltyPrivilegeSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemLoyaltyPrivilegeSpacerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView runs only when attachToParent is true, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_privilege_spacer, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemLoyaltyPrivilegeSpacerBinding bind(@NonNull View rootView) {
    // No cast or lookup follows, so null is the only input bind refuses.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new ItemLoyaltyPrivilegeSpacerBinding(rootView);
}
}
