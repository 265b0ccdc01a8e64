/*
 * Binds the fragment_change_sts_document layout, whose ConstraintLayout root holds a title, an
 * info text, a card, an image and a button. Both inflate overloads inflate the layout and hand the
 * tree to bind. bind looks up the five children by id and takes the root itself as the sixth
 * field. It constructs the object only if every lookup succeeds, and otherwise throws naming the
 * first absent id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * A view binding for the fragment_change_sts_document.xml layout file.
 */
public final class FragmentChangeStsDocumentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object that stsDocumentConstraintLayout
   * holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCarInfoTextView;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final MaterialButton continueWithoutPhotoButton;

  @NonNull
  public final ImageView servicesImageView;

  /**
   * Not looked up by id: bind stores the root here, so this field and getRoot() always refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout stsDocumentConstraintLayout;

  @NonNull
  public final TextView tvDocumentTitle;

  /**
   * Called only by bind, once all five child lookups have returned views.
   */
  private FragmentChangeStsDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutCarInfoTextView, @NonNull MaterialCardView containerCardView,
      @NonNull MaterialButton continueWithoutPhotoButton, @NonNull ImageView servicesImageView,
      @NonNull ConstraintLayout stsDocumentConstraintLayout, @NonNull TextView tvDocumentTitle) {
    this.rootView = rootView;
    this.aboutCarInfoTextView = aboutCarInfoTextView;
    this.containerCardView = containerCardView;
    this.continueWithoutPhotoButton = continueWithoutPhotoButton;
    this.servicesImageView = servicesImageView;
    this.stsDocumentConstraintLayout = stsDocumentConstraintLayout;
    this.tvDocumentTitle = tvDocumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeStsDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeStsDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attachToParent decides separately whether
    // the root is added below.
    View root = inflater.inflate(R.layout.fragment_change_sts_document, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves aboutCarInfoTextView, containerCardView, continueWithoutPhotoButton and
   * servicesImageView, then takes the root, then resolves tvDocumentTitle. If only tvDocumentTitle
   * is absent, four lookups and the cast succeed before id ends as R.id.tvDocumentTitle and the
   * error names it.
   */
  @NonNull
  public static FragmentChangeStsDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.aboutCarInfoTextView;
      TextView aboutCarInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutCarInfoTextView == null) {
        break missingId;
      }

      id = R.id.containerCardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.continueWithoutPhotoButton;
      MaterialButton continueWithoutPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutPhotoButton == null) {
        break missingId;
      }

      id = R.id.servicesImageView;
      ImageView servicesImageView = ViewBindings.findChildViewById(rootView, id);
      if (servicesImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among
      // descendants of rootView; a root of another type throws ClassCastException here.
      ConstraintLayout stsDocumentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvDocumentTitle;
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so it and stsDocumentConstraintLayout
      // receive the same reference.
      return new FragmentChangeStsDocumentBinding((ConstraintLayout) rootView,
          aboutCarInfoTextView, containerCardView, continueWithoutPhotoButton, servicesImageView,
          stsDocumentConstraintLayout, tvDocumentTitle);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
