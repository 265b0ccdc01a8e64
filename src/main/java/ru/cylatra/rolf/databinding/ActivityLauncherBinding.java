/*
 * Connects the launcher layout to typed fields. inflate builds the view tree from
 * activity_launcher; bind looks up fifteen child views by ID and hands them, with the LinearLayout
 * root, to the private constructor. Callers use inflate for a new tree or bind for an existing
 * one, and both paths end in bind. bind either returns a binding with every field set or throws,
 * so no field is ever null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.NotificationViewGroup;
import ru.cylatra.rolf.debug.FrameRateView;

/**
 * Typed access to the views of the activity_launcher layout: the toolbar with the avatar, wallet,
 * QR code and login button, the tab container, the version gate container and the bottom
 * navigation.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  /**
   * Kept private; ViewBinding exposes it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout requiredVersionContainer;

  /**
   * Typed as NotificationViewGroup, whatever its ID suggests.
   */
  @NonNull
  public final NotificationViewGroup snackbar;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Required like every other view here, so bind throws if the layout lacks it.
   */
  @NonNull
  public final FrameRateView frameRateView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarLogo,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvName,
      @NonNull ImageView ivWallet,
      @NonNull TextView tvWallet,
      @NonNull ImageView qrCode,
      @NonNull MaterialButton btnLogin,
      @NonNull FrameLayout container,
      @NonNull FrameLayout requiredVersionContainer,
      @NonNull NotificationViewGroup snackbar,
      @NonNull ProgressBar spinner,
      @NonNull FrameRateView frameRateView,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivWallet = ivWallet;
    this.tvWallet = tvWallet;
    this.qrCode = qrCode;
    this.btnLogin = btnLogin;
    this.container = container;
    this.requiredVersionContainer = requiredVersionContainer;
    this.snackbar = snackbar;
    this.spinner = spinner;
    this.frameRateView = frameRateView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand. inflate then returns the layout root
    // itself rather than the parent, which bind can cast.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's ID. Success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.appbar;
      // Searches the views under rootView, not rootView itself.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.required_version_container;
      FrameLayout requiredVersionContainer = ViewBindings.findChildViewById(rootView, id);
      if (requiredVersionContainer == null) {
        break missingId;
      }

      id = R.id.snackbar;
      NotificationViewGroup snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.frameRateView;
      FrameRateView frameRateView = ViewBindings.findChildViewById(rootView, id);
      if (frameRateView == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException even after all lookups succeed.
      return new ActivityLauncherBinding((LinearLayout) rootView, appbar, toolbar, toolbarLogo, ivAvatar, tvName, ivWallet, tvWallet, qrCode, btnLogin, container, requiredVersionContainer, snackbar, spinner, frameRateView, bottomNavigation);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
