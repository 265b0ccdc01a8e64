/*
 * Binds the service-request entry card to typed fields. inflate builds
 * R.layout.item_entries_service_request, and bind resolves nineteen children by ID into final
 * fields for the code that displays a request. The root MaterialCardView is stored both as
 * rootView and as bottomSheet. Two fields come from snake_case IDs, again_service_request and
 * invoices_payment, which appear here under camelCase names. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so no partial binding escapes.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemEntriesServiceRequestBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as bottomSheet.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Button found under R.id.again_service_request. It is the first lookup, so it is the one
   * reported when it is missing together with others.
   */
  @NonNull
  public final MaterialButton againServiceRequest;

  @NonNull
  public final MaterialCardView bottomSheet;

  /**
   * Declared as FrameLayout, so the view under clTopCard in this layout must be a FrameLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout clTopCard;

  /**
   * Button found under R.id.invoices_payment; no listener is attached in this class.
   */
  @NonNull
  public final MaterialButton invoicesPayment;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDealership;

  @NonNull
  public final TextView tvDealershipLabel;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; it only stores
   * references.
   */
  private ItemEntriesServiceRequestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton againServiceRequest, @NonNull MaterialCardView bottomSheet,
      @NonNull FrameLayout clTopCard, @NonNull MaterialButton invoicesPayment,
      @NonNull ImageView ivStatus, @NonNull ImageView more, @NonNull TextView price,
      @NonNull TextView tvCalendar, @NonNull TextView tvCar, @NonNull TextView tvCarLabel,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvDealership,
      @NonNull TextView tvDealershipLabel, @NonNull TextView tvManager,
      @NonNull TextView tvManagerLabel, @NonNull TextView tvName, @NonNull TextView tvService,
      @NonNull TextView tvServiceLabel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.againServiceRequest = againServiceRequest;
    this.bottomSheet = bottomSheet;
    this.clTopCard = clTopCard;
    this.invoicesPayment = invoicesPayment;
    this.ivStatus = ivStatus;
    this.more = more;
    this.price = price;
    this.tvCalendar = tvCalendar;
    this.tvCar = tvCar;
    this.tvCarLabel = tvCarLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDealership = tvDealership;
    this.tvDealershipLabel = tvDealershipLabel;
    this.tvManager = tvManager;
    this.tvManagerLabel = tvManagerLabel;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvServiceLabel = tvServiceLabel;
    this.tvStatus = tvStatus;
  }

  /**
   * Gives callers the top-level card to attach or hand to a container.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from the XML root wait until the caller attaches the
   * view.
   */
  @NonNull
  public static ItemEntriesServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntriesServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is added below when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_entries_service_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nineteen lookups succeed; otherwise it exits through the throw
   * after the labeled block.
   */
  @NonNull
  public static ItemEntriesServiceRequestBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw with id naming the failed lookup. Example: if
    // again_service_request is absent, id still equals R.id.again_service_request, the message
    // ends in ru.cylatra.rolf:id/again_service_request, and the root's type is never checked.
    missingId: {
      id = R.id.again_service_request;
      MaterialButton againServiceRequest = ViewBindings.findChildViewById(rootView, id);
      if (againServiceRequest == null) {
        break missingId;
      }

      // This cast runs only after the first lookup succeeds. A missing again_service_request is
      // reported as a NullPointerException first, and only then can a root that is not a
      // MaterialCardView throw ClassCastException.
      MaterialCardView bottomSheet = (MaterialCardView) rootView;

      id = R.id.clTopCard;
      // Assigned as FrameLayout, so a view of another class under this ID throws
      // ClassCastException rather than returning null.
      FrameLayout clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.invoices_payment;
      MaterialButton invoicesPayment = ViewBindings.findChildViewById(rootView, id);
      if (invoicesPayment == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvCarLabel;
      TextView tvCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDealership;
      TextView tvDealership = ViewBindings.findChildViewById(rootView, id);
      if (tvDealership == null) {
        break missingId;
      }

      id = R.id.tvDealershipLabel;
      TextView tvDealershipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealershipLabel == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvManagerLabel;
      TextView tvManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceLabel;
      TextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again and matches
      // bottomSheet.
      return new ItemEntriesServiceRequestBinding((MaterialCardView) rootView, againServiceRequest,
          bottomSheet, clTopCard, invoicesPayment, ivStatus, more, price, tvCalendar, tvCar,
          tvCarLabel, tvDate, tvDateLabel, tvDealership, tvDealershipLabel, tvManager,
          tvManagerLabel, tvName, tvService, tvServiceLabel, tvStatus);
    }
    // getResourceName turns the numeric ID into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
