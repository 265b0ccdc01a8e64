/*
 * Wraps the views of the bottom_sheet_commission_send_request layout so callers reach them as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which looks up
 * each required child, stops at the first one that is absent, and otherwise builds a holder whose
 * root is the layout's LinearLayout and whose fields never change afterwards.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class BottomSheetCommissionSendRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final ImageView closeTopBtn;

  private BottomSheetCommissionSendRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeBtn, @NonNull ImageView closeTopBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeTopBtn = closeTopBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCommissionSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCommissionSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout parameters; attaching
    // is done by hand next, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_commission_send_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCommissionSendRequestBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block reports the first
    // missing view: if closeBtn exists but closeTopBtn does not, the message names closeTopBtn.
    missingId: {
      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeTopBtn;
      ImageView closeTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeTopBtn == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout,
      // matching getRoot's return type.
      return new BottomSheetCommissionSendRequestBinding((LinearLayout) rootView, closeBtn,
          closeTopBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
