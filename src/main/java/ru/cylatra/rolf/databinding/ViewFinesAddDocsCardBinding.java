/*
 * Binds the five views of the view_fines_add_docs_card layout, a MaterialButton, a CustomCardView,
 * two TextViews and an ImageView, after inflate has added the layout into the caller's parent. The
 * parent is then the binding's root, and bind walks the ids in a fixed order, building the object
 * only when every lookup succeeds. A failed lookup turns the numeric id held at that moment into
 * its resource name for the exception message.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class ViewFinesAddDocsCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton addDocsCard;

  @NonNull
  public final CustomCardView finesAddCard;

  @NonNull
  public final TextView finesDescription;

  @NonNull
  public final ImageView finesImage;

  @NonNull
  public final TextView finesLabel;

  private ViewFinesAddDocsCardBinding(@NonNull View rootView, @NonNull MaterialButton addDocsCard,
      @NonNull CustomCardView finesAddCard, @NonNull TextView finesDescription,
      @NonNull ImageView finesImage, @NonNull TextView finesLabel) {
    this.rootView = rootView;
    this.addDocsCard = addDocsCard;
    this.finesAddCard = finesAddCard;
    this.finesDescription = finesDescription;
    this.finesImage = finesImage;
    this.finesLabel = finesLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinesAddDocsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is only a marker; a null parent would otherwise reach
    // inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching via the two-argument inflate returns parent, so the binding's root is the caller's
    // container, not a view created from the layout.
    inflater.inflate(R.layout.view_fines_add_docs_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFinesAddDocsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The field addDocsCard comes from the id add_docs_card; matching is by id alone, so the
      // layout must keep that exact id for the lookup to succeed.
      id = R.id.add_docs_card;
      MaterialButton addDocsCard = ViewBindings.findChildViewById(rootView, id);
      if (addDocsCard == null) {
        break missingId;
      }

      id = R.id.finesAddCard;
      // findChildViewById searches only below rootView, so a CustomCardView that is rootView
      // itself would not be found here.
      CustomCardView finesAddCard = ViewBindings.findChildViewById(rootView, id);
      if (finesAddCard == null) {
        break missingId;
      }

      id = R.id.finesDescription;
      TextView finesDescription = ViewBindings.findChildViewById(rootView, id);
      if (finesDescription == null) {
        break missingId;
      }

      id = R.id.finesImage;
      ImageView finesImage = ViewBindings.findChildViewById(rootView, id);
      if (finesImage == null) {
        break missingId;
      }

      id = R.id.finesLabel;
      TextView finesLabel = ViewBindings.findChildViewById(rootView, id);
      if (finesLabel == null) {
        break missingId;
      }

      return new ViewFinesAddDocsCardBinding(rootView, addDocsCard, finesAddCard, finesDescription,
          finesImage, finesLabel);
    }
    // Example: if finesImage is missing, id holds R.id.finesImage when the block is left,
    // finesLabel is never looked up, and the message names finesImage's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
