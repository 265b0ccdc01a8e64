/*
 * Exposes the five views of the screen_notification_tab layout under its LinearLayout root: a
 * TabLayout, a RecyclerView, two text views and a FrameLayout. inflate creates the hierarchy and
 * hands it to bind, which checks the IDs empty, list, markAll, notifications_block and tabs in
 * that order. An instance is built only when all five are found. Otherwise bind stops at the first
 * gap with a NullPointerException naming that ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenNotificationTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView markAll;

  @NonNull
  public final FrameLayout notificationsBlock;

  @NonNull
  public final TabLayout tabs;

  /**
   * The constructor is private and only bind calls it, so every instance has all five fields
   * non-null.
   */
  private ScreenNotificationTabBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView list, @NonNull TextView markAll,
      @NonNull FrameLayout notificationsBlock, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.markAll = markAll;
    this.notificationsBlock = notificationsBlock;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNotificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_notification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the views below rootView.
   * The root itself must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ScreenNotificationTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.markAll;
      TextView markAll = ViewBindings.findChildViewById(rootView, id);
      if (markAll == null) {
        break missingId;
      }

      // The resource ID is notifications_block while the field is notificationsBlock, so searching
      // the XML for the field name will not find it.
      id = R.id.notifications_block;
      FrameLayout notificationsBlock = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBlock == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ScreenNotificationTabBinding((LinearLayout) rootView, empty, list, markAll,
          notificationsBlock, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
