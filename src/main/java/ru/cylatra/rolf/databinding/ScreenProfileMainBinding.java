/*
 * Binds the main profile layout to typed view references. inflate loads
 * R.layout.screen_profile_main and passes the root to bind. bind looks up each child by ID, stops
 * at the first missing one, and otherwise builds the binding through the private constructor.
 * nestedScrollView is not looked up: it is the root itself, so it and getRoot() refer to the same
 * object. All fields are final and set once.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ScreenProfileMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final View btnInfoUnderline;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnNotifications;

  @NonNull
  public final View btnNotificationsUnderline;

  @NonNull
  public final TextView btnPaymentManagement;

  @NonNull
  public final View btnPaymentManagementUnderline;

  @NonNull
  public final TextView btnSecurity;

  @NonNull
  public final View btnSecurityUnderline;

  @NonNull
  public final MaterialCardView cvEdit;

  @NonNull
  public final MaterialCardView cvProfile;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Holds the root view itself, not a child, so it is always the same object that getRoot()
   * returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as MaterialButton despite the tv prefix. The layout's view must be a MaterialButton or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvDelete;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind constructs instances, and only after every child lookup has returned
   * non-null.
   */
  private ScreenProfileMainBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnInfo,
      @NonNull View btnInfoUnderline, @NonNull TextView btnLogout,
      @NonNull TextView btnNotifications, @NonNull View btnNotificationsUnderline,
      @NonNull TextView btnPaymentManagement, @NonNull View btnPaymentManagementUnderline,
      @NonNull TextView btnSecurity, @NonNull View btnSecurityUnderline,
      @NonNull MaterialCardView cvEdit, @NonNull MaterialCardView cvProfile,
      @NonNull ImageView ivEdit, @NonNull ImageView ivProfile,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton tvDelete,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnInfoUnderline = btnInfoUnderline;
    this.btnLogout = btnLogout;
    this.btnNotifications = btnNotifications;
    this.btnNotificationsUnderline = btnNotificationsUnderline;
    this.btnPaymentManagement = btnPaymentManagement;
    this.btnPaymentManagementUnderline = btnPaymentManagementUnderline;
    this.btnSecurity = btnSecurity;
    this.btnSecurityUnderline = btnSecurityUnderline;
    this.cvEdit = cvEdit;
    this.cvProfile = cvProfile;
    this.ivEdit = ivEdit;
    this.ivProfile = ivProfile;
    this.nestedScrollView = nestedScrollView;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the root goes and how it is
    // laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.screen_profile_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProfileMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each break skips the return, leaving id set to the ID whose lookup just failed, which the
    // code after the block reports.
    missingId: {
      // Lookups run in field order. If btnLogout and tvName were both missing, only btnLogout
      // would be reported, because the first miss ends the search.
      id = R.id.btnInfo;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnInfoUnderline;
      View btnInfoUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoUnderline == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      TextView btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btnNotificationsUnderline;
      View btnNotificationsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationsUnderline == null) {
        break missingId;
      }

      id = R.id.btnPaymentManagement;
      TextView btnPaymentManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentManagement == null) {
        break missingId;
      }

      id = R.id.btnPaymentManagementUnderline;
      View btnPaymentManagementUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentManagementUnderline == null) {
        break missingId;
      }

      id = R.id.btnSecurity;
      TextView btnSecurity = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurity == null) {
        break missingId;
      }

      id = R.id.btnSecurityUnderline;
      View btnSecurityUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityUnderline == null) {
        break missingId;
      }

      id = R.id.cvEdit;
      MaterialCardView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // Cast instead of looked up, so no missing-ID check applies. A root of another type throws
      // ClassCastException here, before tvDelete and tvName are searched, even if those are also
      // missing.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tvDelete;
      MaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Repeats the cast already done above on the same object, so rootView and nestedScrollView
      // end up as one instance.
      return new ScreenProfileMainBinding((NestedScrollView) rootView, btnInfo, btnInfoUnderline,
          btnLogout, btnNotifications, btnNotificationsUnderline, btnPaymentManagement,
          btnPaymentManagementUnderline, btnSecurity, btnSecurityUnderline, cvEdit, cvProfile,
          ivEdit, ivProfile, nestedScrollView, tvDelete, tvName);
    }
    // getResourceName gives the package:type/entry name of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
