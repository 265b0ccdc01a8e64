/*
 * Binds the item_main_open_entry_redesign layout, a MaterialCardView card, to typed fields for its
 * status icon, status name, car and service texts and a top ConstraintLayout. Either inflate
 * overload funnels into bind, which looks up each required child by id and throws if any is
 * absent. A binding that bind returns therefore holds no null view, and its final fields are set
 * once in the private constructor.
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

public final class ItemMainOpenEntryRedesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root: bind assigns the root view itself here rather than looking it up.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final ConstraintLayout clTopCard;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatusName;

  private ItemMainOpenEntryRedesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout clTopCard,
      @NonNull ImageView ivStatus, @NonNull TextView tvCar, @NonNull TextView tvService,
      @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clTopCard = clTopCard;
    this.ivStatus = ivStatus;
    this.tvCar = tvCar;
    this.tvService = tvService;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainOpenEntryRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainOpenEntryRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a non-null parent only supplies layout params; the view
    // is added afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_open_entry_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOpenEntryRedesignBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id kept in id.
    int id;
    missingId: {
      // The root doubles as bottomSheet, so a root of any other type fails here with
      // ClassCastException before any child lookup.
      MaterialCardView bottomSheet = (MaterialCardView) rootView;

      id = R.id.clTopCard;
      // findChildViewById searches the root's children, not the root itself.
      ConstraintLayout clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      return new ItemMainOpenEntryRedesignBinding((MaterialCardView) rootView, bottomSheet, clTopCard, ivStatus, tvCar, tvService, tvStatusName);
    }
    // id holds the lookup that failed; lookups run clTopCard, ivStatus, tvCar, tvService,
    // tvStatusName, so a layout missing both tvCar and tvService reports only tvCar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
