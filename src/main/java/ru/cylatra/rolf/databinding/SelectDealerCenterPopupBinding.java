/*
 * Wraps the dealer-center popup layout so callers reach each of its views through a typed final
 * field. The inflate overloads turn the layout resource into a view tree and pass it to bind. bind
 * looks up every required child by id in a fixed order and only then builds the object through the
 * private constructor. A missing child stops binding with a NullPointerException that names its
 * resource, so a returned binding holds no null view. getRoot gives back the top ConstraintLayout
 * to attach or show.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class SelectDealerCenterPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView empty;

  @NonNull
  public final HorizontalScrollView layoutFilters;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView message;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an id lookup; unlike
   * rootView it is public.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleIv;

  @NonNull
  public final TextView tvFilterCity;

  @NonNull
  public final TextView tvFilterGenergy;

  @NonNull
  public final FragmentContainerView yandexMap;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private SelectDealerCenterPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseButton, @NonNull ImageView closeIv, @NonNull TextView empty,
      @NonNull HorizontalScrollView layoutFilters, @NonNull RecyclerView list,
      @NonNull CardView message, @NonNull EditText messageText, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout root, @NonNull TabLayout tabs, @NonNull TextView titleIv,
      @NonNull TextView tvFilterCity, @NonNull TextView tvFilterGenergy,
      @NonNull FragmentContainerView yandexMap) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.closeIv = closeIv;
    this.empty = empty;
    this.layoutFilters = layoutFilters;
    this.list = list;
    this.message = message;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.root = root;
    this.tabs = tabs;
    this.titleIv = titleIv;
    this.tvFilterCity = tvFilterCity;
    this.tvFilterGenergy = tvFilterGenergy;
    this.yandexMap = yandexMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDealerCenterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's own layout_ attributes have no parent to build layout
    // params from; use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDealerCenterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind gets the layout's own root
    // rather than the parent that an attaching inflate returns. A true attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.select_dealer_center_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDealerCenterPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, if close_iv is
    // absent, binding stops at the second of the thirteen lookups and the message names close_iv,
    // even if list is also missing.
    missingId: {
      id = R.id.choose_button;
      MaterialButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.layout_filters;
      HorizontalScrollView layoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilters == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      CardView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.progress_bar. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout, before tabs or any later child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_iv;
      TextView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.tv_filter_city;
      TextView tvFilterCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCity == null) {
        break missingId;
      }

      id = R.id.tv_filter_genergy;
      TextView tvFilterGenergy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterGenergy == null) {
        break missingId;
      }

      id = R.id.yandex_map;
      FragmentContainerView yandexMap = ViewBindings.findChildViewById(rootView, id);
      if (yandexMap == null) {
        break missingId;
      }

      return new SelectDealerCenterPopupBinding((ConstraintLayout) rootView, chooseButton, closeIv,
          empty, layoutFilters, list, message, messageText, progressBar, root, tabs, titleIv,
          tvFilterCity, tvFilterGenergy, yandexMap);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
