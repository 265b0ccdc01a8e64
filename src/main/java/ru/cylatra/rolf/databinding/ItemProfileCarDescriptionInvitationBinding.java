/*
 * Binds the layout item_profile_car_description_invitation to typed view fields. inflate loads the
 * layout and passes its root to bind, which looks up each required child by id and hands them all
 * to the private constructor. The root must be a MaterialCardView, and the same object is exposed
 * both through getRoot and as rootCar. If a child is missing, binding stops with a
 * NullPointerException that names the absent id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemProfileCarDescriptionInvitationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnEnroll;

  @NonNull
  public final Barrier guide;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final MaterialCardView rootCar;

  @NonNull
  public final TextView tvTitle;

  private ItemProfileCarDescriptionInvitationBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnEnroll, @NonNull Barrier guide, @NonNull ImageView icon,
      @NonNull MaterialCardView rootCar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnroll = btnEnroll;
    this.guide = guide;
    this.icon = icon;
    this.rootCar = rootCar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCarDescriptionInvitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCarDescriptionInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false keeps
    // it detached so addView below is the only attach point. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_profile_car_description_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCarDescriptionInvitationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that was not
    // found. Lookups run in the order btn_enroll, guide, icon, tvTitle, and only the first absent
    // one is reported.
    missingId: {
      id = R.id.btn_enroll;
      TextView btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.guide;
      Barrier guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast runs before tvTitle is looked up. A root that is not a MaterialCardView throws
      // ClassCastException here even when tvTitle is also missing.
      MaterialCardView rootCar = (MaterialCardView) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProfileCarDescriptionInvitationBinding((MaterialCardView) rootView, btnEnroll,
          guide, icon, rootCar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
