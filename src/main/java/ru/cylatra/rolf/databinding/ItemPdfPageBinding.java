/*
 * Gives typed access to the item_pdf_page layout: a page-number TextView and a PhotoView for the
 * page image inside a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind, which looks up both children by id and throws naming whichever is missing first.
 * PhotoView is an ImageView subclass from the PhotoView library that adds pinch zoom.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import ru.cylatra.rolf.R;

public final class ItemPdfPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberPagePdf;

  @NonNull
  public final PhotoView pdfPageImageView;

  private ItemPdfPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numberPagePdf,
      @NonNull PhotoView pdfPageImageView) {
    this.rootView = rootView;
    this.numberPagePdf = numberPagePdf;
    this.pdfPageImageView = pdfPageImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated ConstraintLayout; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfPageBinding bind(@NonNull View rootView) {
    int id;
    // If number_page_pdf is missing, id is left at that value and the message names it even when
    // pdfPageImageView is also absent.
    missingId: {
      id = R.id.number_page_pdf;
      TextView numberPagePdf = ViewBindings.findChildViewById(rootView, id);
      if (numberPagePdf == null) {
        break missingId;
      }

      // This id is camelCase, unlike number_page_pdf, so the layout must keep that exact spelling.
      id = R.id.pdfPageImageView;
      PhotoView pdfPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfPageImageView == null) {
        break missingId;
      }

      return new ItemPdfPageBinding((ConstraintLayout) rootView, numberPagePdf, pdfPageImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
