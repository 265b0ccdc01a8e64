/*
 * Binds one loyalty transaction row: the transaction type as title, an optional points-expiry
 * line, and a subtitle with the signed amount enlarged at its start. bind calls showPriceText,
 * then changeRowColor, then reapplies the hot icon. The subtitle's final colour and icon therefore
 * depend on the amount's sign and the hot-points flag.
 */
package ru.cylatra.rolf.loyalty.ui.transactions.list;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.main.api.responses.data.LoyaltyTransaction;

public class LoyaltyTransactionItemViewHolder extends RecyclerView.ViewHolder {

    public static LoyaltyTransactionItemViewHolder newInstance(ViewGroup parent) {
        return new LoyaltyTransactionItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loyalty_transaction, parent, false));
    }

    private TextView title;
    private TextView subtitle;
    private TextView pointsExpDate;

    public LoyaltyTransactionItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.item_loyalty_transaction_title);
        this.subtitle = itemView.findViewById(R.id.item_loyalty_transaction_subtitle);
        this.pointsExpDate = itemView.findViewById(R.id.item_loyalty_transaction_date);

    }


    public void bind(LoyaltyTransaction item) {
        this.title.setText(item.getTransactionType());
        // TextUtils.isEmpty is true for both null and an empty string, so the expiry line is
        // hidden in either case.
        if (TextUtils.isEmpty(item.getHotPointsEnd())) {
            pointsExpDate.setVisibility(View.GONE);
        } else {
            pointsExpDate.setVisibility(View.VISIBLE);
            pointsExpDate.setText(title.getContext().getString(R.string.loyalty_transaction_exp_date, item.getHotPointsEnd()));
        }

        showPriceText(item.getTransactionSum(), item.getHotPoints());
        // This runs after showPriceText, so the drawable set in changeRowColor is the one left on
        // subtitle, unless the hot icon is set again below.
        changeRowColor(item.getTransactionSum() > 0);
        if ("Y".equals(item.getHotPoints())) {
            subtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hot, 0, 0, 0);
        }
    }


    private void showPriceText(float price, String hotPoint) {
        // Rounds to whole units with locale grouping and turns a comma separator into a space. For
        // example, 12345.6 becomes 12,346, then 12 346, and is shown as +12 346. Negative amounts
        // keep their minus sign, and zero gets no sign.
        String priceText = String.format(Locale.getDefault(), "%,.0f", price)
                .replace(',', ' ');

        if (price > 0) {
            priceText = String.format(Locale.getDefault(), "+%s", priceText);
        }

        Spannable text = new SpannableString(String.format(itemView.getContext()
                .getString(R.string.loyalty_transaction_price), priceText));

        // Enlarges only the first priceText.length() characters, which covers the number only when
        // the resource string begins with the price placeholder.
        text.setSpan(new RelativeSizeSpan(1.43f), 0, priceText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        subtitle.setText(text);
        if(hotPoint != null && hotPoint.equals("Y")){
            subtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hot, 0, 0, 0);
        }else {
            subtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.star_red, 0, 0, 0);
        }
    }

    /**
     * Positive amounts get vermillion text and the red star, while zero or negative ones get
     * purple-grey text and the grey star.
     */
    private void changeRowColor(boolean isGain) {
        subtitle.setTextColor(ContextCompat.getColor(itemView.getContext(),
                isGain ? R.color.vermillion : R.color.purple_grey));

        int drawableRes = isGain ? R.drawable.star_red : R.drawable.star_grey;

        subtitle.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
