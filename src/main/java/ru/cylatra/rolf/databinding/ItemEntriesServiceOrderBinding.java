/*
 * Binds the service-order entry card to typed fields. inflate builds
 * R.layout.item_entries_service_order, and bind resolves eighteen children by ID into final fields
 * for the code that fills in and wires up the card. The root MaterialCardView is kept both as
 * rootView and as bottomSheet. Here clTopCard and documentClickArea are plain View fields, and the
 * tree also holds a button, an arrow image and a Guideline. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so callers never receive a partial binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemEntriesServiceOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as bottomSheet.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by ID: it is the root cast to MaterialCardView.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  /**
   * Button found by ID; nothing here attaches listeners, so callers must wire it themselves.
   */
  @NonNull
  public final MaterialButton btnSignDocument;

  /**
   * Declared as View, so bind accepts whatever view class the layout puts under this ID, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View clTopCard;

  @NonNull
  public final View documentClickArea;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, yet bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared as AppCompatImageView, so the view under this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageViewDocumentArrow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textViewDescDocumentsCanceled;

  @NonNull
  public final TextView textViewDocuments;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it stores references
   * without checks.
   */
  private ItemEntriesServiceOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull MaterialButton btnSignDocument,
      @NonNull View clTopCard, @NonNull View documentClickArea, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageViewDocumentArrow, @NonNull ImageView ivStatus,
      @NonNull TextView price, @NonNull TextView textViewDescDocumentsCanceled,
      @NonNull TextView textViewDocuments, @NonNull TextView textViewStatus, @NonNull TextView tvCar,
      @NonNull TextView tvCarLabel, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionLabel,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSignDocument = btnSignDocument;
    this.clTopCard = clTopCard;
    this.documentClickArea = documentClickArea;
    this.guideline = guideline;
    this.imageViewDocumentArrow = imageViewDocumentArrow;
    this.ivStatus = ivStatus;
    this.price = price;
    this.textViewDescDocumentsCanceled = textViewDescDocumentsCanceled;
    this.textViewDocuments = textViewDocuments;
    this.textViewStatus = textViewStatus;
    this.tvCar = tvCar;
    this.tvCarLabel = tvCarLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvName = tvName;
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
   * Inflates without a parent, so layout params from the XML root are not applied until the view
   * is attached.
   */
  @NonNull
  public static ItemEntriesServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntriesServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The view is
    // added on the next line when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_entries_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a MaterialCardView throws
   * ClassCastException ahead of any missing-ID error.
   */
  @NonNull
  public static ItemEntriesServiceOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    MaterialCardView bottomSheet = (MaterialCardView) rootView;

    // Tracks the ID being searched, so the message after the block names the one that failed.
    int id;
    // A break from this labeled block skips the return and lands on the throw, and the lookup
    // order fixes which ID is reported when several are absent. Example: with btnSignDocument
    // missing, the first check breaks while id equals R.id.btnSignDocument, and no later lookups
    // run.
    missingId: {
      id = R.id.btnSignDocument;
      MaterialButton btnSignDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnSignDocument == null) {
        break missingId;
      }

      id = R.id.clTopCard;
      // A View-typed target accepts any view class, so only absence, not type, can fail this
      // lookup.
      View clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.documentClickArea;
      View documentClickArea = ViewBindings.findChildViewById(rootView, id);
      if (documentClickArea == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Even this non-drawing helper is mandatory; if it is absent, id is R.id.guideline when the
      // throw names it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewDocumentArrow;
      AppCompatImageView imageViewDocumentArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDocumentArrow == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.textViewDescDocumentsCanceled;
      TextView textViewDescDocumentsCanceled = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescDocumentsCanceled == null) {
        break missingId;
      }

      id = R.id.textViewDocuments;
      TextView textViewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocuments == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      TextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view; the root is cast again and is the
      // same object as bottomSheet.
      return new ItemEntriesServiceOrderBinding((MaterialCardView) rootView, bottomSheet,
          btnSignDocument, clTopCard, documentClickArea, guideline, imageViewDocumentArrow, ivStatus,
          price, textViewDescDocumentsCanceled, textViewDocuments, textViewStatus, tvCar, tvCarLabel,
          tvDate, tvDateLabel, tvDescription, tvDescriptionLabel, tvName, tvStatus);
    }
    // getResourceName renders the numeric ID as package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
