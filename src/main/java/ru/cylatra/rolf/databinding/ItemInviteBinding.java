/*
 * Binds the item_invite layout, whose CardView root contains two TextViews and a RolfButton that
 * are found by ID. bind looks up dealer_name, invite_name and invite_request_service in that
 * order. It then reuses the root itself as rootCar, so rootCar and getRoot() are the same
 * CardView.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ItemInviteBinding implements ViewBinding {
@NonNull
private final CardView rootView;

@NonNull
public final TextView dealerName;

@NonNull
public final TextView inviteName;

@NonNull
public final RolfButton inviteRequestService;

@NonNull
public final CardView rootCar;

/**
 * bind passes the same object as rootView and as rootCar.
 */
private ItemInviteBinding(@NonNull CardView rootView, @NonNull TextView dealerName,
        @NonNull TextView inviteName, @NonNull RolfButton inviteRequestService,
        @NonNull CardView rootCar) {
    this.rootView = rootView;
    this.dealerName = dealerName;
    this.inviteName = inviteName;
    this.inviteRequestService = inviteRequestService;
    this.rootCar = rootCar;
}

@Override
@NonNull
public CardView getRoot() {
    return rootView;
}

@NonNull
public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.dealer_name;
        TextView dealerName = ViewBindings.findChildViewById(rootView, id);
        if (dealerName == null) {
            break missingId;
        }

        id = R.id.invite_name;
        TextView inviteName = ViewBindings.findChildViewById(rootView, id);
        if (inviteName == null) {
            break missingId;
        }

        id = R.id.invite_request_service;
        // The result type is inferred from the variable, so the view with this ID must be a
        // RolfButton or this assignment throws ClassCastException instead of the missing-ID error.
        RolfButton inviteRequestService = ViewBindings.findChildViewById(rootView, id);
        if (inviteRequestService == null) {
            break missingId;
        }

        // rootCar comes from a cast of the root rather than a lookup, because findChildViewById
        // only searches below the root. A root that is not a CardView throws ClassCastException
        // here.
        CardView rootCar = (CardView) rootView;

        return new ItemInviteBinding((CardView) rootView, dealerName, inviteName,
                inviteRequestService, rootCar);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
