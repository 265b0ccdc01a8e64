/*
 * Wraps the screen_master_select layout so callers reach its list and pin image through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and a caller with an
 * already inflated view can call bind directly. bind resolves each required child by ID and throws
 * a NullPointerException naming the first ID that is absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenMasterSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mastersList;

  @NonNull
  public final ImageView pinIv;

  private ScreenMasterSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mastersList, @NonNull ImageView pinIv) {
    this.rootView = rootView;
    this.mastersList = mastersList;
    this.pinIv = pinIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMasterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMasterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the parent supply layout params;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_master_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMasterSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the missing view's ID for
    // the message below.
    missingId: {
      id = R.id.mastersList;
      RecyclerView mastersList = ViewBindings.findChildViewById(rootView, id);
      if (mastersList == null) {
        break missingId;
      }

      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other type.
      return new ScreenMasterSelectBinding((FrameLayout) rootView, mastersList, pinIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
