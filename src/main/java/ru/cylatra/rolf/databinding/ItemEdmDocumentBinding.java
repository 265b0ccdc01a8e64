/*
 * Binds item_edm_document, a ConstraintLayout row with a divider, a PDF image and text views for
 * the name, status, sign and discard labels. inflate creates the row and hands it to bind. bind
 * resolves the six children by ID in field order and passes them to the private constructor.
 * Construction happens only after every lookup succeeds, so callers can use any field without null
 * checks; a missing child instead ends bind with a NullPointerException that names it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;

/**
 * Typed references to the views of the item_edm_document layout.
 */
public final class ItemEdmDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewPdf;

  @NonNull
  public final TextView textViewDiscard;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSign;

  @NonNull
  public final TextView textViewStatus;

  private ItemEdmDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull ImageView imageViewPdf, @NonNull TextView textViewDiscard, @NonNull TextView textViewName, @NonNull TextView textViewSign, @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewPdf = imageViewPdf;
    this.textViewDiscard = textViewDiscard;
    this.textViewName = textViewName;
    this.textViewSign = textViewSign;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdmDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdmDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edm_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdmDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewPdf;
      ImageView imageViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPdf == null) {
        break missingId;
      }

      // Worked case: if divider and imageViewPdf are found but textViewDiscard is not, the break
      // leaves id at R.id.textViewDiscard. The three remaining lookups never run, and the message
      // names textViewDiscard.
      id = R.id.textViewDiscard;
      TextView textViewDiscard = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscard == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSign;
      TextView textViewSign = ViewBindings.findChildViewById(rootView, id);
      if (textViewSign == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type getRoot returns; a different root element
      // throws ClassCastException here.
      return new ItemEdmDocumentBinding((ConstraintLayout) rootView, divider, imageViewPdf, textViewDiscard, textViewName, textViewSign, textViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
