/*
 * Wraps the screen_sale_offer_choose layout, which has a FrameLayout root holding an empty
 * LinearLayout, a MaterialButton and a RecyclerView. inflate builds the tree and passes its root
 * to bind. bind looks up the three views in order and either returns a complete instance or throws
 * an exception naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenSaleOfferChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout here, while the dealer list layout binds a TextView under the same
   * R.id.empty, so the type depends on which layout is bound.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final MaterialButton emptyAdd;

  @NonNull
  public final RecyclerView list;

  private ScreenSaleOfferChooseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout empty,
      @NonNull MaterialButton emptyAdd, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyAdd = emptyAdd;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSaleOfferChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSaleOfferChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields LayoutParams that suit parent without attaching
    // the root; addView below attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_sale_offer_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSaleOfferChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_add;
      MaterialButton emptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdd == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even when all three children were found.
      return new ScreenSaleOfferChooseBinding((FrameLayout) rootView, empty, emptyAdd, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
