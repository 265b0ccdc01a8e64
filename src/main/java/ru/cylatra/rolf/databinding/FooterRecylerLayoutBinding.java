/*
 * Binds the footer_recyler_layout layout, a FrameLayout root holding a progress bar and a title
 * text, to typed fields. The inflate overloads create the view tree and hand it to bind. bind
 * checks the progress bar first and then the title, and throws NullPointerException naming
 * whichever id is missing first.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class FooterRecylerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar footerProgressBar;

  @NonNull
  public final TextView footerTitle;

  private FooterRecylerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar footerProgressBar, @NonNull TextView footerTitle) {
    this.rootView = rootView;
    this.footerProgressBar = footerProgressBar;
    this.footerTitle = footerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRecylerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRecylerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.footer_recyler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRecylerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.footer_progress_bar;
      ProgressBar footerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (footerProgressBar == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout for this cast to
      // hold.
      return new FooterRecylerLayoutBinding((FrameLayout) rootView, footerProgressBar, footerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
