/*
 * Binds the screen_service_request_cars_2 layout, whose root is a FrameLayout, to three typed
 * fields: an empty-state container, its add button and a RecyclerView. inflate creates the tree
 * without attaching it, attaches it only when asked, then calls bind. bind resolves the three ids
 * in turn and throws on the first one missing.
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

public final class ScreenServiceRequestCars2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final MaterialButton emptyAdd;

  @NonNull
  public final RecyclerView list;

  private ScreenServiceRequestCars2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout empty, @NonNull MaterialButton emptyAdd,
      @NonNull RecyclerView list) {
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
  public static ScreenServiceRequestCars2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceRequestCars2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.screen_service_request_cars_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceRequestCars2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run empty, then empty_add, then list. Whichever fails first leaves its id in id
    // for the error message.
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

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new ScreenServiceRequestCars2Binding((FrameLayout) rootView, empty, emptyAdd, list);
    }
    // Only reached through a break, so id always holds a resolved resource id from this layout's
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
