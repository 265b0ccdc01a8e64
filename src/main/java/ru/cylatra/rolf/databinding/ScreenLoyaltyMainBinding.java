/*
 * Binds the screen_loyalty_main layout, whose root is a NestedScrollView, to typed fields. Nine
 * TextViews and one ImageView are found by id, and the root itself is exposed a second time as
 * nestedScrollView. inflate inflates the layout and hands the root to bind. bind resolves the
 * children in a fixed order and stops at the first one missing, throwing with that id's resource
 * name. Every field is set once in the private constructor and never changes.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenLoyaltyMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView benefitProlongationInsurance;

  @NonNull
  public final TextView discountService;

  @NonNull
  public final TextView discountSpare;

  @NonNull
  public final TextView history;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final TextView loyaltyTitle;

  /**
   * Same object as rootView and getRoot. It is not searched for, because bind casts the root
   * directly.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView personalPrivilegePartner;

  @NonNull
  public final TextView privileges;

  @NonNull
  public final TextView support;

  private ScreenLoyaltyMainBinding(@NonNull NestedScrollView rootView, @NonNull TextView about,
      @NonNull TextView benefitProlongationInsurance, @NonNull TextView discountService,
      @NonNull TextView discountSpare, @NonNull TextView history, @NonNull ImageView loyaltyIcon,
      @NonNull TextView loyaltyTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView personalPrivilegePartner, @NonNull TextView privileges,
      @NonNull TextView support) {
    this.rootView = rootView;
    this.about = about;
    this.benefitProlongationInsurance = benefitProlongationInsurance;
    this.discountService = discountService;
    this.discountSpare = discountSpare;
    this.history = history;
    this.loyaltyIcon = loyaltyIcon;
    this.loyaltyTitle = loyaltyTitle;
    this.nestedScrollView = nestedScrollView;
    this.personalPrivilegePartner = personalPrivilegePartner;
    this.privileges = privileges;
    this.support = support;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoyaltyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoyaltyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params be computed from
    // that parent. The optional addView then attaches it; with attachToParent true, a non-null
    // parent is required.
    View root = inflater.inflate(R.layout.screen_loyalty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoyaltyMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, so a break leaves id at the view that was not
    // found, and the code after the block reports it. The order of the lookups decides which of
    // several missing views is named.
    missingId: {
      id = R.id.about;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none has the id.
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.benefit_prolongation_insurance;
      TextView benefitProlongationInsurance = ViewBindings.findChildViewById(rootView, id);
      if (benefitProlongationInsurance == null) {
        break missingId;
      }

      id = R.id.discount_service;
      TextView discountService = ViewBindings.findChildViewById(rootView, id);
      if (discountService == null) {
        break missingId;
      }

      id = R.id.discount_spare;
      TextView discountSpare = ViewBindings.findChildViewById(rootView, id);
      if (discountSpare == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.loyalty_icon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = R.id.loyalty_title;
      TextView loyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTitle == null) {
        break missingId;
      }

      // The root is the scroll view itself, so it is cast rather than looked up. A root of any
      // other class throws ClassCastException here, before the remaining lookups run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.personal_privilege_partner;
      TextView personalPrivilegePartner = ViewBindings.findChildViewById(rootView, id);
      if (personalPrivilegePartner == null) {
        break missingId;
      }

      id = R.id.privileges;
      TextView privileges = ViewBindings.findChildViewById(rootView, id);
      if (privileges == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      return new ScreenLoyaltyMainBinding((NestedScrollView) rootView, about,
          benefitProlongationInsurance, discountService, discountSpare, history, loyaltyIcon,
          loyaltyTitle, nestedScrollView, personalPrivilegePartner, privileges, support);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. The NullPointerException signals a layout lacking a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
