/*
 * Gives typed access to item_list_report_auto_garant, whose CardView root holds downloadBtn,
 * fileImage and fileName. The inflate overloads create the view tree and call bind. bind looks the
 * three children up in that order and throws a NullPointerException naming the first that is
 * absent. Otherwise it passes them, with the cast root, to the private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemListReportAutoGarantBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it; getRoot returns this same instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final TextView fileName;

  private ItemListReportAutoGarantBinding(@NonNull CardView rootView,
      @NonNull ImageView downloadBtn, @NonNull ImageView fileImage, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fileImage = fileImage;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReportAutoGarantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReportAutoGarantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. attachToRoot stays false,
    // so the call returns the CardView rather than the parent.
    View root = inflater.inflate(R.layout.item_list_report_auto_garant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReportAutoGarantBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.downloadBtn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.fileImage;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      return new ItemListReportAutoGarantBinding((CardView) rootView, downloadBtn, fileImage,
          fileName);
    }
    // If fileImage is absent, downloadBtn has already passed and id equals R.id.fileImage when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
