/*
 * Binds the content_osago_footer layout into an object of final view fields. That layout is a
 * LinearLayout holding an add-driver text and a send button of the app's RolfButton type. inflate
 * builds the tree and passes its root to bind, which finds both children by id and throws, naming
 * the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ContentOsagoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDriver;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout osagoFooter;

  @NonNull
  public final RolfButton send;

  private ContentOsagoFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView addDriver,
      @NonNull LinearLayout osagoFooter, @NonNull RolfButton send) {
    this.rootView = rootView;
    this.addDriver = addDriver;
    this.osagoFooter = osagoFooter;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOsagoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOsagoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.content_osago_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOsagoFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_driver;
      TextView addDriver = ViewBindings.findChildViewById(rootView, id);
      if (addDriver == null) {
        break missingId;
      }

      // A root of another type throws a ClassCastException at this cast, before send is searched.
      LinearLayout osagoFooter = (LinearLayout) rootView;

      id = R.id.send;
      // The lookup's type is inferred from the variable, so a view with this id that is not a
      // RolfButton throws a ClassCastException rather than returning null.
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ContentOsagoFooterBinding((LinearLayout) rootView, addDriver, osagoFooter, send);
    }
    // This names the first view not found, e.g. "ru.cylatra.rolf:id/send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
