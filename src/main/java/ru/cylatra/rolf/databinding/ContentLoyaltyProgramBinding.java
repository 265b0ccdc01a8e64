/*
 * Binds the content_loyalty_program layout, whose root card doubles as cardLoyaltyInfo, into typed
 * fields for its front and back panels, their images, a label and one more image. The inflate
 * overloads both finish in bind, and bind may also be called on a root inflated elsewhere. bind
 * checks six children in a fixed order and throws a NullPointerException naming the first one that
 * is missing, so a returned binding never holds a missing view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ContentLoyaltyProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLoyaltyInfo;

  @NonNull
  public final LinearLayout loyaltyBack;

  @NonNull
  public final ImageView loyaltyBackImage;

  @NonNull
  public final LinearLayout loyaltyFront;

  @NonNull
  public final ImageView loyaltyFrontImage;

  @NonNull
  public final TextView loyaltyLabel;

  @NonNull
  public final ImageView loyaltyMore;

  private ContentLoyaltyProgramBinding(@NonNull CardView rootView,
      @NonNull CardView cardLoyaltyInfo, @NonNull LinearLayout loyaltyBack,
      @NonNull ImageView loyaltyBackImage, @NonNull LinearLayout loyaltyFront,
      @NonNull ImageView loyaltyFrontImage, @NonNull TextView loyaltyLabel,
      @NonNull ImageView loyaltyMore) {
    this.rootView = rootView;
    this.cardLoyaltyInfo = cardLoyaltyInfo;
    this.loyaltyBack = loyaltyBack;
    this.loyaltyBackImage = loyaltyBackImage;
    this.loyaltyFront = loyaltyFront;
    this.loyaltyFrontImage = loyaltyFrontImage;
    this.loyaltyLabel = loyaltyLabel;
    this.loyaltyMore = loyaltyMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done below by hand. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.content_loyalty_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoyaltyProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before every lookup here, so a root that is not a CardView throws
      // ClassCastException even when all children exist.
      CardView cardLoyaltyInfo = (CardView) rootView;

      // Children are searched beneath rootView in the order of the fields. id is overwritten
      // before each search so the code after the block knows which one failed.
      id = R.id.loyalty_back;
      LinearLayout loyaltyBack = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBack == null) {
        break missingId;
      }

      id = R.id.loyalty_back_image;
      ImageView loyaltyBackImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBackImage == null) {
        break missingId;
      }

      id = R.id.loyalty_front;
      LinearLayout loyaltyFront = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFront == null) {
        break missingId;
      }

      id = R.id.loyalty_front_image;
      ImageView loyaltyFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFrontImage == null) {
        break missingId;
      }

      id = R.id.loyalty_label;
      TextView loyaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLabel == null) {
        break missingId;
      }

      id = R.id.loyalty_more;
      ImageView loyaltyMore = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMore == null) {
        break missingId;
      }

      return new ContentLoyaltyProgramBinding((CardView) rootView, cardLoyaltyInfo, loyaltyBack,
          loyaltyBackImage, loyaltyFront, loyaltyFrontImage, loyaltyLabel, loyaltyMore);
    }
    // For example, with loyalty_back and its image present but loyalty_front absent, id still
    // holds R.id.loyalty_front here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
