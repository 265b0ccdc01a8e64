/*
 * Gives typed access to the tow-truck map screen's views. inflate builds the tree from
 * R.layout.fragment_tow_truck_map and may attach it to a parent, then passes the root to bind.
 * bind finds each child by ID and stores it in a final field, so the button, the input card, the
 * address field and label, the marker image and animation, the map, the location and zoom controls
 * and the list are reached without further lookups. Nothing is looked up after construction, and
 * getRoot returns the layout's top view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;
import ru.cylatra.rolf.core.maps.yandex.view.YandexMapView;

public final class FragmentTowTruckMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RolfButton applyButton;

  @NonNull
  public final CardView cardViewInputBox;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and rootView always
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final AppCompatImageView imageViewMarker;

  @NonNull
  public final LottieAnimationView lottieAnimationViewMarker;

  @NonNull
  public final YandexMapView map;

  @NonNull
  public final AppCompatImageView myLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final AppCompatImageView zoomIn;

  @NonNull
  public final AppCompatImageView zoomOut;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentTowTruckMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RolfButton applyButton, @NonNull CardView cardViewInputBox,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull EditText editTextAddress,
      @NonNull AppCompatImageView imageViewMarker,
      @NonNull LottieAnimationView lottieAnimationViewMarker, @NonNull YandexMapView map,
      @NonNull AppCompatImageView myLocation, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewAddress, @NonNull AppCompatImageView zoomIn,
      @NonNull AppCompatImageView zoomOut) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cardViewInputBox = cardViewInputBox;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.editTextAddress = editTextAddress;
    this.imageViewMarker = imageViewMarker;
    this.lottieAnimationViewMarker = lottieAnimationViewMarker;
    this.map = map;
    this.myLocation = myLocation;
    this.recyclerView = recyclerView;
    this.textViewAddress = textViewAddress;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTowTruckMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTowTruckMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so the inflater uses it only to build the
    // root's layout params and returns the layout's own root; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_tow_truck_map, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTowTruckMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup breaks out, id still holds the failing
      // ID for the message after the block.
      id = R.id.applyButton;
      RolfButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cardViewInputBox;
      CardView cardViewInputBox = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInputBox == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a top view of another type throws
      // ClassCastException, and only after the two lookups above have succeeded.
      ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.imageViewMarker;
      AppCompatImageView imageViewMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarker == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewMarker;
      LottieAnimationView lottieAnimationViewMarker = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewMarker == null) {
        break missingId;
      }

      id = R.id.map;
      YandexMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocation;
      AppCompatImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.zoomIn;
      AppCompatImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoomOut;
      AppCompatImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast once more for the rootView
      // field.
      return new FragmentTowTruckMapBinding((ConstraintLayout) rootView, applyButton,
          cardViewInputBox, constraintLayoutRoot, editTextAddress, imageViewMarker,
          lottieAnimationViewMarker, map, myLocation, recyclerView, textViewAddress, zoomIn,
          zoomOut);
    }
    // getResourceName turns the integer into a "package:id/name" string, so a layout without, say,
    // zoomOut is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind are not forced to catch it; the screen fails on
    // first binding if the layout and these fields disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
