/*
 * Binds the view_season_service_card layout, whose root is a CustomCardView, to four typed child
 * views. Unlike the other bindings here, inflate creates a standalone root and only adds it to a
 * parent when asked. bind then looks up the children under that root. getRoot returns the root
 * typed as CustomCardView.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class ViewSeasonServiceCardBinding implements ViewBinding {
  /**
   * Typed as CustomCardView so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final LinearLayout seasonServiceContainer;

  @NonNull
  public final AppCompatImageView seasonServiceImage;

  @NonNull
  public final TextView seasonServiceText;

  @NonNull
  public final AppCompatImageView tireServiceImage;

  private ViewSeasonServiceCardBinding(@NonNull CustomCardView rootView,
      @NonNull LinearLayout seasonServiceContainer,
      @NonNull AppCompatImageView seasonServiceImage, @NonNull TextView seasonServiceText,
      @NonNull AppCompatImageView tireServiceImage) {
    this.rootView = rootView;
    this.seasonServiceContainer = seasonServiceContainer;
    this.seasonServiceImage = seasonServiceImage;
    this.seasonServiceText = seasonServiceText;
    this.tireServiceImage = tireServiceImage;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params from a parent are applied to the root.
   */
  @NonNull
  public static ViewSeasonServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeasonServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent with attachToRoot false, the inflater builds the root's layout params from
    // parent but leaves adding it to the step below.
    View root = inflater.inflate(R.layout.view_season_service_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeasonServiceCardBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Checks the four IDs in order; id keeps the first one that is absent so the message can name
    // it.
    missingId: {
      id = R.id.seasonServiceContainer;
      LinearLayout seasonServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (seasonServiceContainer == null) {
        break missingId;
      }

      id = R.id.seasonServiceImage;
      AppCompatImageView seasonServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (seasonServiceImage == null) {
        break missingId;
      }

      id = R.id.seasonServiceText;
      TextView seasonServiceText = ViewBindings.findChildViewById(rootView, id);
      if (seasonServiceText == null) {
        break missingId;
      }

      id = R.id.tireServiceImage;
      AppCompatImageView tireServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (tireServiceImage == null) {
        break missingId;
      }

      // The cast requires the root to be a CustomCardView; any other view passed to bind throws
      // ClassCastException here.
      return new ViewSeasonServiceCardBinding((CustomCardView) rootView, seasonServiceContainer,
          seasonServiceImage, seasonServiceText, tireServiceImage);
    }
    // Resolves the numeric ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
