/*
 * Binds the views of the screen_loyalty_levels layout to typed fields: a LinearLayout root holding
 * a TabLayout, two RecyclerViews and two TextViews. Either inflate overload inflates the layout
 * and passes the resulting root to bind. bind looks up each required child by id and builds an
 * instance only when all five are found. Otherwise it throws, naming the id it could not find.
 * Every field is final and set once in the private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenLoyaltyLevelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final RecyclerView loyaltyLevels;

  @NonNull
  public final TextView loyaltyName;

  @NonNull
  public final RecyclerView loyaltyPrivilege;

  @NonNull
  public final TextView loyaltySum;

  private ScreenLoyaltyLevelsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout dots,
      @NonNull RecyclerView loyaltyLevels, @NonNull TextView loyaltyName,
      @NonNull RecyclerView loyaltyPrivilege, @NonNull TextView loyaltySum) {
    this.rootView = rootView;
    this.dots = dots;
    this.loyaltyLevels = loyaltyLevels;
    this.loyaltyName = loyaltyName;
    this.loyaltyPrivilege = loyaltyPrivilege;
    this.loyaltySum = loyaltySum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoyaltyLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoyaltyLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root's layout attributes. False keeps the
    // inflater from attaching the root; attachment is done by addView below when asked, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_loyalty_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoyaltyLevelsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // For example, a missing loyalty_name stops the search there, and its name goes into the
    // message after the block.
    missingId: {
      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.loyalty_levels;
      RecyclerView loyaltyLevels = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLevels == null) {
        break missingId;
      }

      id = R.id.loyalty_name;
      TextView loyaltyName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyName == null) {
        break missingId;
      }

      id = R.id.loyalty_privilege;
      RecyclerView loyaltyPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPrivilege == null) {
        break missingId;
      }

      id = R.id.loyalty_sum;
      TextView loyaltySum = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySum == null) {
        break missingId;
      }

      return new ScreenLoyaltyLevelsBinding((LinearLayout) rootView, dots, loyaltyLevels,
          loyaltyName, loyaltyPrivilege, loyaltySum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
