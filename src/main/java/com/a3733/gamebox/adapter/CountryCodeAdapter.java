/*
 * Shows a list of BeanCountry rows, each with a name, a "+ code" label and an optional
 * initial-letter header, and hands the tapped country back to the hosting CountryCodeActivity.
 * onCreate inflates item_country_code into a CountryCodeViewHolder. Its onBind fills the row from
 * the item at that position and compares the item with the previous one to decide whether the
 * header shows. The constructor requires the activity to be a CountryCodeActivity, because the
 * click handler calls chooseCountry on it.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CountryCodeAdapter extends HMBaseAdapter<BeanCountry> {

    public CountryCodeActivity countryActivity;

    public CountryCodeAdapter(Activity activity) {
        super(activity);
        // The cast throws ClassCastException when the adapter is built with any other Activity
        // type.
        this.countryActivity = (CountryCodeActivity) activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CountryCodeViewHolder(inflateView(parent, R.layout.item_country_code));
    }

    public class CountryCodeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvPinYin)
        TextView tvPinYin;
        @BindView(R.id.rlGreenCityArea)
        RelativeLayout rlGreenCityArea;
        @BindView(R.id.tvCountryName)
        TextView tvCountryName;
        @BindView(R.id.tvCountryCode)
        TextView tvCountryCode;

        public CountryCodeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanCountry beanCountry = getItem(position);
            if (beanCountry == null) {
                return;
            }

            // Row 0 always shows the header, using the "hot" string instead of a letter.
            if (position == 0) {
                tvPinYin.setVisibility(View.VISIBLE);
                tvPinYin.setText(R.string.hot);
            } else if (position > 0) {
                // Each header letter is at most the first character of the pinyin, upper-cased.
                // For example, "aozhou" after "aomen" gives "A" twice, so the header hides, while
                // "baxi" after "aomen" gives "B" and shows. An empty pinyin gives an empty string,
                // which skips the visibility change and leaves whatever visibility the recycled
                // view already had.
                final String previousPinyin = getItem(position - 1).getCountryPinYin();
                final String currentPinyin = getItem(position).getCountryPinYin();
                final String countryPinyin = previousPinyin.substring(0, Math.min(1, previousPinyin.length())).toUpperCase();
                final String countryPinyin2 = currentPinyin.substring(0, Math.min(1, currentPinyin.length())).toUpperCase();
                // show the initial letter header only where it changes from the previous item
                if (!isEmpty2(countryPinyin) && !isEmpty2(countryPinyin2)) {
                    if (countryPinyin2.equals(countryPinyin)) {
                        tvPinYin.setVisibility(View.GONE);
                    } else {
                        tvPinYin.setVisibility(View.VISIBLE);
                    }
                }
                tvPinYin.setText(countryPinyin2);
            }

            tvCountryName.setText(beanCountry.getZhCountry());
            // The code is padded with spaces around the plus; for example, code 86 shows " + 86".
            tvCountryCode.setText(" + " + beanCountry.getCountryCode());

            // A new click subscription is attached on every bind. throttleFirst keeps only the
            // first tap in each 500 ms window.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The rlGreenCityArea background turns white when it is on screen, the
                            // tapped row turns light grey, and only then is the country passed to
                            // the activity.
                            if (rlGreenCityArea.isShown()) {
                                rlGreenCityArea.setBackgroundColor(Color.WHITE);
                            }
                            itemView.setBackgroundColor(Color.LTGRAY);
                            countryActivity.chooseCountry(beanCountry);
                        }
                    });
        }
    }

}
