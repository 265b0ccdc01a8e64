/*
 * Connects the PDF viewer layout to typed fields. inflate builds the tree from activity_pdf_viewer
 * and passes it to bind. bind finds the content container, the toolbar and its title view by ID
 * and stores them with the LinearLayout root. A missing view makes bind throw with that view's
 * resource name, so a returned binding has all three fields set.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;

/**
 * Typed references to the views of the activity_pdf_viewer layout.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerPdfViewer;

  @NonNull
  public final Toolbar toolbarPdfViewer;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so only bind creates instances, after each view has been found.
   */
  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerPdfViewer, @NonNull Toolbar toolbarPdfViewer, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.containerPdfViewer = containerPdfViewer;
    this.toolbarPdfViewer = toolbarPdfViewer;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root itself; attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first view missing ends the block with id still holding its
    // ID.
    missingId: {
      id = R.id.containerPdfViewer;
      FrameLayout containerPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (containerPdfViewer == null) {
        break missingId;
      }

      id = R.id.toolbarPdfViewer;
      Toolbar toolbarPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPdfViewer == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, containerPdfViewer, toolbarPdfViewer, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException naming its resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
