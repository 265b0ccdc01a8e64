/*
 * Binds the item_service_choose layout, a RelativeLayout root with an ImageView named checked and
 * a TextView named serviceType. inflate creates the tree and passes it to bind. bind looks up the
 * image and then the text, and builds the binding only if both exist, so the public fields are
 * non-null on any returned instance. When either one is missing, bind throws with its resource
 * name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemServiceChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView serviceType;

  private ItemServiceChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checked,
      @NonNull TextView serviceType) {
    this.rootView = rootView;
    this.checked = checked;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater is told not to attach, and the flag below
    // decides that.
    View root = inflater.inflate(R.layout.item_service_choose, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so that the error names it.
    int id;
    missingId: {
      // checked is looked up first, so if both children are absent, the error names checked.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemServiceChooseBinding((RelativeLayout) rootView, checked, serviceType);
    }
    // The message gives the failed id as a full resource name, such as package:id/service_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
