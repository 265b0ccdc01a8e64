/*
 * Binds the dialog_dealer_center layout to four typed view fields. inflate builds the tree and
 * hands its root to bind. bind resolves close_button, container_auto_garant, spinner and
 * tv_register_name_title in that order, and throws naming the first id it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class DialogDealerCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the container that fragments can be placed into. This binding only finds it and does not
   * add any fragment.
   */
  @NonNull
  public final FragmentContainerView containerAutoGarant;

  /**
   * Typed RelativeLayout, not an Android Spinner widget, because that is the class the lookup
   * assigns it to.
   */
  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final TextView tvRegisterNameTitle;

  private DialogDealerCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull FragmentContainerView containerAutoGarant,
      @NonNull RelativeLayout spinner, @NonNull TextView tvRegisterNameTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerAutoGarant = containerAutoGarant;
    this.spinner = spinner;
    this.tvRegisterNameTitle = tvRegisterNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout root rather than parent. When
    // attachToParent is true, the root is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_dealer_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealerCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use snake_case while the fields are camelCase, so close_button resolves into
      // closeButton.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container_auto_garant;
      FragmentContainerView containerAutoGarant = ViewBindings.findChildViewById(rootView, id);
      if (containerAutoGarant == null) {
        break missingId;
      }

      id = R.id.spinner;
      RelativeLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_register_name_title;
      TextView tvRegisterNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNameTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDealerCenterBinding((LinearLayout) rootView, closeButton, containerAutoGarant,
          spinner, tvRegisterNameTitle);
    }
    // The resource name of the last id tried goes into the message, identifying the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
