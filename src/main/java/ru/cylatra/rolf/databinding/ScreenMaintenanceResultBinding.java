/*
 * Binds the screen_maintenance_result layout, a ScrollView holding one button and five text views,
 * to final fields so callers can fill them in without their own lookups. The inflate overloads
 * create the view tree and pass it to bind. bind resolves the six children in a fixed order and
 * throws on the first one it cannot find. A successful bind keeps the root for getRoot, and each
 * field refers to the view found inside that tree.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenMaintenanceResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RolfButton enroll;

  @NonNull
  public final TextView goods;

  @NonNull
  public final TextView goodsLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView works;

  @NonNull
  public final TextView worksLabel;

  private ScreenMaintenanceResultBinding(@NonNull ScrollView rootView,
      @NonNull RolfButton enroll, @NonNull TextView goods, @NonNull TextView goodsLabel,
      @NonNull TextView price, @NonNull TextView works, @NonNull TextView worksLabel) {
    this.rootView = rootView;
    this.enroll = enroll;
    this.goods = goods;
    this.goodsLabel = goodsLabel;
    this.price = price;
    this.works = works;
    this.worksLabel = worksLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMaintenanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMaintenanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches the root itself. The parent, when given,
    // only supplies layout params, and the explicit addView decides attachment, so attachToParent
    // true with a null parent cannot work.
    View root = inflater.inflate(R.layout.screen_maintenance_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMaintenanceResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run enroll, goods, goods_label, price, works, works_label. That order decides
      // which id is reported when several are missing.
      id = R.id.enroll;
      RolfButton enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.goods;
      TextView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.goods_label;
      // The label views are looked up separately from the value views they sit beside, so a layout
      // that drops either one fails here.
      TextView goodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.works;
      TextView works = ViewBindings.findChildViewById(rootView, id);
      if (works == null) {
        break missingId;
      }

      id = R.id.works_label;
      TextView worksLabel = ViewBindings.findChildViewById(rootView, id);
      if (worksLabel == null) {
        break missingId;
      }

      // Only reachable once every lookup above returned non-null; the root must be a ScrollView
      // for this cast.
      return new ScreenMaintenanceResultBinding((ScrollView) rootView, enroll, goods, goodsLabel,
          price, works, worksLabel);
    }
    // The resource name of the id that broke out goes into the message. For example, a layout
    // without price but with everything before it reports price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
