/*
 * Binds the item_catalogue_searches layout: a CardView root holding a notification switch, a
 * constraint Group, text views, a delete image and a separator view. inflate hands the root to
 * bind, which looks up the seven children in a fixed order. It either builds the instance with
 * every field set or throws a NullPointerException naming the first id it could not find. The
 * fields are final and are read directly by callers.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cylatra.rolf.R;

public final class ItemCatalogueSearchesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchMaterial isReceiveNotification;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; this field holds
   * the Group itself, not its members.
   */
  @NonNull
  public final Group receiveGroup;

  @NonNull
  public final TextView receiveNotification;

  @NonNull
  public final ImageView searchesDelete;

  @NonNull
  public final TextView searchesOther;

  @NonNull
  public final TextView searchesTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  private ItemCatalogueSearchesBinding(@NonNull CardView rootView,
      @NonNull SwitchMaterial isReceiveNotification, @NonNull Group receiveGroup,
      @NonNull TextView receiveNotification, @NonNull ImageView searchesDelete,
      @NonNull TextView searchesOther, @NonNull TextView searchesTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.isReceiveNotification = isReceiveNotification;
    this.receiveGroup = receiveGroup;
    this.receiveNotification = receiveNotification;
    this.searchesDelete = searchesDelete;
    this.searchesOther = searchesOther;
    this.searchesTitle = searchesTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so the inflater never attaches; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_catalogue_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueSearchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first failed lookup breaks out with its id still stored. For example, if every view up
    // to searchesOther is found but searchesTitle is not, id equals R.id.searchesTitle when the
    // throw below runs.
    missingId: {
      // Underscored layout ids such as is_receive_notification map to camel-case field names.
      id = R.id.is_receive_notification;
      SwitchMaterial isReceiveNotification = ViewBindings.findChildViewById(rootView, id);
      if (isReceiveNotification == null) {
        break missingId;
      }

      id = R.id.receive_group;
      Group receiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiveGroup == null) {
        break missingId;
      }

      id = R.id.receive_notification;
      TextView receiveNotification = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotification == null) {
        break missingId;
      }

      id = R.id.searchesDelete;
      ImageView searchesDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchesDelete == null) {
        break missingId;
      }

      id = R.id.searchesOther;
      TextView searchesOther = ViewBindings.findChildViewById(rootView, id);
      if (searchesOther == null) {
        break missingId;
      }

      id = R.id.searchesTitle;
      TextView searchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchesTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a CardView or a subclass
      // such as MaterialCardView, otherwise the cast throws ClassCastException.
      return new ItemCatalogueSearchesBinding((CardView) rootView, isReceiveNotification,
          receiveGroup, receiveNotification, searchesDelete, searchesOther, searchesTitle,
          separator);
    }
    // Converts the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
