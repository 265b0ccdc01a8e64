/*
 * Binds item_loyalty_privilege, whose root is a CardView holding a name text, an inProgressGroup
 * layout and an arrowRight image. inflate builds the card and calls bind. bind finds the three
 * children in that order and constructs the binding only once each is present. Failure at any step
 * throws a NullPointerException naming the missing ID, so no half-filled binding is returned.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;

public final class ItemLoyaltyPrivilegeBinding implements ViewBinding {
  /**
   * getRoot returns this field with its CardView type, so callers can use card-specific methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout inProgressGroup;

  @NonNull
  public final ImageView arrowRight;

  private ItemLoyaltyPrivilegeBinding(@NonNull CardView rootView, @NonNull TextView name, @NonNull LinearLayout inProgressGroup, @NonNull ImageView arrowRight) {
    this.rootView = rootView;
    this.name = name;
    this.inProgressGroup = inProgressGroup;
    this.arrowRight = arrowRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyPrivilegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.inProgressGroup;
      // Only the container is held here; the binding exposes no field for anything inside
      // inProgressGroup.
      LinearLayout inProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (inProgressGroup == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The root is cast to CardView after all three lookups succeed; a layout with another root
      // element throws ClassCastException here.
      return new ItemLoyaltyPrivilegeBinding((CardView) rootView, name, inProgressGroup, arrowRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
