package com.a3733.gamebox.magic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanPushAdDao;
import com.a3733.gamebox.bean.JBeanPushAd;
import com.a3733.gamebox.util.AppUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The app's own push ad (api/index/ad): kept in BeanPushAdDao, shown once per ad in a dialog of
 * its picture; a tap runs the ad's action. showAdImage puts an ad's picture into the splash.
 */
public class AdMagic {

    public static final AdMagic instance = new AdMagic();
    public static final String PREFS = "push_ad";
    public static final String KEY_SHOWN = "shown_ids";

    public static AdMagic getInstance() {
        return instance;
    }

    /**
     * Fetches the current ad, keeps it and shows it when it was not shown before.
     */
    public void loadAd(Activity activity) {
        HttpApi.getInstance().getIndexPushAd(activity, new ResponseListener<JBeanPushAd>() {
            @Override
            public void onOk(JBeanPushAd bean) {
                BeanPushAd ad = bean != null ? bean.getData() : null;
                if (ad == null || TextUtils.isEmpty(ad.getId())) {
                    return;
                }
                ad.setUpdatedAt(System.currentTimeMillis());
                getDao().insertOrReplace(ad);
                showIfNew(activity, ad);
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    /**
     * Shows the newest kept ad that is still valid and was not shown yet, then fetches a newer one.
     */
    public void showAd(Activity activity) {
        List<BeanPushAd> ads = getDao().queryBuilder().orderDesc(BeanPushAdDao.Properties.UpdatedAt).limit(1).list();
        if (!ads.isEmpty()) {
            showIfNew(activity, ads.get(0));
        }
        loadAd(activity);
    }

    public void showAdImage(Activity activity, BeanPushAd ad, ImageView imageView) {
        if (activity == null || activity.isFinishing() || ad == null || imageView == null) {
            return;
        }
        String url = pickImage(activity, ad);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(activity).load(url).into(imageView);
        }
    }

    public BeanPushAdDao getDao() {
        return GreenDaoMagic.getInstance().getDaoSession().getBeanPushAdDao();
    }

    /**
     * The long picture on screens taller than 2:1, when the ad has one.
     */
    public static String pickImage(Context context, BeanPushAd ad) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        boolean tall = dm.widthPixels > 0 && dm.heightPixels * 1f / dm.widthPixels >= 2f;
        return tall && !TextUtils.isEmpty(ad.getImageLong()) ? ad.getImageLong() : ad.getImage();
    }

    /**
     * An expiration time of 0 means none; the server gives it in seconds or milliseconds.
     */
    public static boolean isExpired(BeanPushAd ad, long now) {
        long expiration = ad.getExpirationTime();
        if (expiration <= 0) {
            return false;
        }
        if (expiration < 100_000_000_000L) {
            expiration *= 1000;
        }
        return now > expiration;
    }

    public final void showIfNew(Activity activity, BeanPushAd ad) {
        if (activity == null || activity.isFinishing() || isExpired(ad, System.currentTimeMillis())
                || TextUtils.isEmpty(pickImage(activity, ad))) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String shown = prefs.getString(KEY_SHOWN, "");
        String mark = "," + ad.getId() + ",";
        if (("," + shown + ",").contains(mark)) {
            return;
        }
        prefs.edit().putString(KEY_SHOWN, TextUtils.isEmpty(shown) ? ad.getId() : shown + "," + ad.getId()).apply();

        Dialog dialog = new Dialog(activity);
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        imageView.setOnClickListener(v -> {
            dialog.dismiss();
            AppUtils.handlePushAd(activity, ad);
        });
        showAdImage(activity, ad, imageView);
        dialog.show();
    }
}
