/*
 * Binds the content_dealer_brief layout, a RelativeLayout root holding a RecyclerView, an
 * ImageView, four TextViews and a nested RelativeLayout. It can be inflated on its own, and
 * ContentDealerInfoBinding.bind also binds it over the existing view it finds under the header ID.
 * In both cases bind looks up the seven children by ID and throws a NullPointerException naming
 * the first missing one.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ContentDealerBriefBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView brandsBriefList;

    @NonNull
    public final TextView dealerAddress;

    /**
     * Distinct from rootView: it is found by its own ID beneath the root, although both share the
     * RelativeLayout type.
     */
    @NonNull
    public final RelativeLayout dealerBriefInfo;

    @NonNull
    public final TextView dealerDistance;

    @NonNull
    public final ImageView dealerImg;

    @NonNull
    public final TextView dealerName;

    @NonNull
    public final TextView dealerTime;

    private ContentDealerBriefBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RecyclerView brandsBriefList, @NonNull TextView dealerAddress,
                                      @NonNull RelativeLayout dealerBriefInfo, @NonNull TextView dealerDistance,
                                      @NonNull ImageView dealerImg, @NonNull TextView dealerName,
                                      @NonNull TextView dealerTime) {
        this.rootView = rootView;
        this.brandsBriefList = brandsBriefList;
        this.dealerAddress = dealerAddress;
        this.dealerBriefInfo = dealerBriefInfo;
        this.dealerDistance = dealerDistance;
        this.dealerImg = dealerImg;
        this.dealerName = dealerName;
        this.dealerTime = dealerTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDealerBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout parameters and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDealerBriefBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning parent, so bind gets the RelativeLayout
        // itself; with attachToParent set, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.content_dealer_brief, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDealerBriefBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.brands_brief_list;
            // The search covers only views beneath rootView, so when this binding is reused for
            // ContentDealerInfoBinding's header, these IDs must sit inside that header view.
            RecyclerView brandsBriefList = ViewBindings.findChildViewById(rootView, id);
            if (brandsBriefList == null) {
                break missingId;
            }

            id = R.id.dealer_address;
            TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
            if (dealerAddress == null) {
                break missingId;
            }

            id = R.id.dealer_brief_info;
            RelativeLayout dealerBriefInfo = ViewBindings.findChildViewById(rootView, id);
            if (dealerBriefInfo == null) {
                break missingId;
            }

            id = R.id.dealer_distance;
            TextView dealerDistance = ViewBindings.findChildViewById(rootView, id);
            if (dealerDistance == null) {
                break missingId;
            }

            id = R.id.dealer_img;
            ImageView dealerImg = ViewBindings.findChildViewById(rootView, id);
            if (dealerImg == null) {
                break missingId;
            }

            id = R.id.dealer_name;
            TextView dealerName = ViewBindings.findChildViewById(rootView, id);
            if (dealerName == null) {
                break missingId;
            }

            id = R.id.dealer_time;
            TextView dealerTime = ViewBindings.findChildViewById(rootView, id);
            if (dealerTime == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after every child is found, so a header view of
            // another type in the enclosing layout fails here with ClassCastException.
            return new ContentDealerBriefBinding((RelativeLayout) rootView, brandsBriefList,
                    dealerAddress, dealerBriefInfo, dealerDistance, dealerImg, dealerName, dealerTime);
        }
        // For example, a header missing only dealer_time passes six lookups and reports the
        // dealer_time resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
