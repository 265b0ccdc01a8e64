/*
 * Binds item_help_on_road_card, whose root is a MaterialCardView, and exposes seven required
 * descendants: a call ConstraintLayout, expiry date, policy number and title texts, logo and more
 * icons, and an inner ConstraintLayout with ID root. inflate builds the view tree and passes it to
 * bind. bind finds each descendant by ID in a fixed order and creates the binding only if all are
 * present. An absent descendant stops it with an exception naming that ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemHelpOnRoadCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout call;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView policyNumber;

  /**
   * A child found by the ID root, distinct from the private rootView card returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private ItemHelpOnRoadCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout call, @NonNull TextView expiryDate, @NonNull ImageView logo,
      @NonNull ImageView more, @NonNull TextView policyNumber, @NonNull ConstraintLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.call = call;
    this.expiryDate = expiryDate;
    this.logo = logo;
    this.more = more;
    this.policyNumber = policyNumber;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpOnRoadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpOnRoadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated card, not the field of the same name, which bind fills from
    // a descendant.
    View root = inflater.inflate(R.layout.item_help_on_road_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpOnRoadCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.call;
      ConstraintLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.policyNumber;
      TextView policyNumber = ViewBindings.findChildViewById(rootView, id);
      if (policyNumber == null) {
        break missingId;
      }

      id = R.id.root;
      // findChildViewById searches the card's descendants, so this finds the inner layout named
      // root rather than returning the card.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the card as rootView and the inner layout as root, keeping the two apart.
      return new ItemHelpOnRoadCardBinding((MaterialCardView) rootView, call, expiryDate, logo,
          more, policyNumber, root, title);
    }
    // For example, a card layout without the more icon reports a name ending in id/more after the
    // call, expiryDate and logo lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
