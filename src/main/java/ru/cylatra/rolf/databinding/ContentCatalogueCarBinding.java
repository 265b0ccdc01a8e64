/*
 * Binds the content_catalogue_car layout, a ConstraintLayout root with twelve required children:
 * TextViews, two ImageViews, a CardView named color and a Guideline. inflate produces the tree
 * unattached and optionally adds it to a parent before passing it to bind. bind looks each child
 * up by ID one after another and stops at the first absent one. The root is not also a public
 * field; it is exposed only through getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ContentCatalogueCarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView carLabel;

    @NonNull
    public final TextView carName;

    @NonNull
    public final TextView city;

    @NonNull
    public final CardView color;

    @NonNull
    public final ImageView dcLabel;

    @NonNull
    public final TextView dealer;

    @NonNull
    public final TextView description;

    /**
     * Guideline is a ConstraintLayout helper view, but it is bound like any other child, so
     * removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView newLabel;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView year;

    private ContentCatalogueCarBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView carLabel, @NonNull TextView carName, @NonNull TextView city,
                                       @NonNull CardView color, @NonNull ImageView dcLabel, @NonNull TextView dealer,
                                       @NonNull TextView description, @NonNull Guideline guideline, @NonNull ImageView image,
                                       @NonNull TextView newLabel, @NonNull TextView price, @NonNull TextView year) {
        this.rootView = rootView;
        this.carLabel = carLabel;
        this.carName = carName;
        this.city = city;
        this.color = color;
        this.dcLabel = dcLabel;
        this.dealer = dealer;
        this.description = description;
        this.guideline = guideline;
        this.image = image;
        this.newLabel = newLabel;
        this.price = price;
        this.year = year;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentCatalogueCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller places getRoot() into a hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCatalogueCarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the ConstraintLayout, not parent;
        // addView then attaches it when asked, and that branch requires parent to be non-null.
        View root = inflater.inflate(R.layout.content_catalogue_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentCatalogueCarBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // Each step reassigns id before searching, so when the block is left early id still
            // names the view that was missing.
            id = R.id.car_label;
            TextView carLabel = ViewBindings.findChildViewById(rootView, id);
            if (carLabel == null) {
                break missingId;
            }

            id = R.id.car_name;
            TextView carName = ViewBindings.findChildViewById(rootView, id);
            if (carName == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.color;
            // The color slot is a CardView, not a color value; the generic lookup casts to
            // CardView here, so a view of another type under this ID throws ClassCastException.
            CardView color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            id = R.id.dc_label;
            ImageView dcLabel = ViewBindings.findChildViewById(rootView, id);
            if (dcLabel == null) {
                break missingId;
            }

            id = R.id.dealer;
            TextView dealer = ViewBindings.findChildViewById(rootView, id);
            if (dealer == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.new_label;
            TextView newLabel = ViewBindings.findChildViewById(rootView, id);
            if (newLabel == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.year;
            TextView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all twelve children are found, so a
            // layout with a different root type passes every lookup and then fails here with
            // ClassCastException.
            return new ContentCatalogueCarBinding((ConstraintLayout) rootView, carLabel, carName,
                    city, color, dcLabel, dealer, description, guideline, image, newLabel, price,
                    year);
        }
        // Example: with car_label through description present but guideline missing, the block
        // exits at the eighth lookup, id equals R.id.guideline, and the message ends in its
        // package:id/guideline resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
