/*
 * Binds the item_list_auto_garant_request_entry layout, whose root is a MaterialCardView, to
 * sixteen typed child references: three barriers, a guideline, two ConstraintLayouts, a status
 * image and nine text views. Either inflate overload turns the resource into a view and passes it
 * to bind. bind walks the ids in a fixed order, stops at the first one not found and throws, and
 * otherwise constructs the binding with every reference set. Each lookup searches the whole tree
 * under the card, so a view is found the same way whichever nested container holds it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemListAutoGarantRequestEntryBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, and getRoot returns that type, so callers can use card methods on
   * the root without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that draw nothing, yet bind treats all four
   * as required exactly like the visible views.
   */
  @NonNull
  public final Barrier barrierDealer;

  @NonNull
  public final Barrier barrierRequestNumber;

  @NonNull
  public final Barrier barrierServices;

  /**
   * clTopCard and content are containers below the card. Holding them lets callers change a whole
   * group at once, such as its visibility.
   */
  @NonNull
  public final ConstraintLayout clTopCard;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDateDescription;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDealerDescription;

  @NonNull
  public final TextView tvDealerTitle;

  @NonNull
  public final TextView tvRequestNumberDescription;

  @NonNull
  public final TextView tvRequestNumberTitle;

  @NonNull
  public final TextView tvServicesDescription;

  @NonNull
  public final TextView tvServicesTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all sixteen lookups returned non-null, so every field of
   * a constructed instance refers to a real view.
   */
  private ItemListAutoGarantRequestEntryBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierDealer, @NonNull Barrier barrierRequestNumber,
      @NonNull Barrier barrierServices, @NonNull ConstraintLayout clTopCard,
      @NonNull ConstraintLayout content, @NonNull Guideline guideline, @NonNull ImageView ivStatus,
      @NonNull TextView tvDateDescription, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDealerDescription, @NonNull TextView tvDealerTitle,
      @NonNull TextView tvRequestNumberDescription, @NonNull TextView tvRequestNumberTitle,
      @NonNull TextView tvServicesDescription, @NonNull TextView tvServicesTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierDealer = barrierDealer;
    this.barrierRequestNumber = barrierRequestNumber;
    this.barrierServices = barrierServices;
    this.clTopCard = clTopCard;
    this.content = content;
    this.guideline = guideline;
    this.ivStatus = ivStatus;
    this.tvDateDescription = tvDateDescription;
    this.tvDateTitle = tvDateTitle;
    this.tvDealerDescription = tvDealerDescription;
    this.tvDealerTitle = tvDealerTitle;
    this.tvRequestNumberDescription = tvRequestNumberDescription;
    this.tvRequestNumberTitle = tvRequestNumberTitle;
    this.tvServicesDescription = tvServicesDescription;
    this.tvServicesTitle = tvServicesTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAutoGarantRequestEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the card's layout_ attributes are
    // ignored until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAutoGarantRequestEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled manually so the value kept is always the card itself, since an attaching
    // inflate would hand back parent.
    View root = inflater.inflate(R.layout.item_list_auto_garant_request_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAutoGarantRequestEntryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the failed lookup. For
    // example, if tv_dealer_title is absent, the ten lookups up to tv_dealer_description succeed.
    // id is then set to R.id.tv_dealer_title, the null check breaks, and the message reports that
    // name.
    int id;
    missingId: {
      id = R.id.barrier_dealer;
      Barrier barrierDealer = ViewBindings.findChildViewById(rootView, id);
      if (barrierDealer == null) {
        break missingId;
      }

      id = R.id.barrier_request_number;
      Barrier barrierRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (barrierRequestNumber == null) {
        break missingId;
      }

      id = R.id.barrier_services;
      Barrier barrierServices = ViewBindings.findChildViewById(rootView, id);
      if (barrierServices == null) {
        break missingId;
      }

      id = R.id.clTopCard;
      ConstraintLayout clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_date_description;
      TextView tvDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDescription == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_dealer_description;
      TextView tvDealerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerDescription == null) {
        break missingId;
      }

      id = R.id.tv_dealer_title;
      TextView tvDealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTitle == null) {
        break missingId;
      }

      id = R.id.tv_request_number_description;
      TextView tvRequestNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNumberDescription == null) {
        break missingId;
      }

      id = R.id.tv_request_number_title;
      TextView tvRequestNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_services_description;
      TextView tvServicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDescription == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView. Any other root, even one containing
      // all sixteen ids, throws ClassCastException.
      return new ItemListAutoGarantRequestEntryBinding((MaterialCardView) rootView, barrierDealer,
          barrierRequestNumber, barrierServices, clTopCard, content, guideline, ivStatus,
          tvDateDescription, tvDateTitle, tvDealerDescription, tvDealerTitle,
          tvRequestNumberDescription, tvRequestNumberTitle, tvServicesDescription,
          tvServicesTitle, tvTitle);
    }
    // getResourceName yields the full package:type/name form of the id, which the message appends
    // so a broken layout is identified by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
