/*
 * Builds and fills list-row widgets for game entries: a row of rounded thumbnail images, a strip
 * of platform icons that also yields a slash-joined name string, and a title line with an optional
 * badge image beside it. bindGameLabel picks the badge (first-play icon, then coupon, then icon
 * tag) and hands off to showTagIcon or showCouponIcon. Both size the badge to four times
 * dpCouponPadding in height, scale its width by the drawable's aspect ratio, and cap the title's
 * width to the space left in the parent. dpCouponPadding is static state that bindGameLabel fills
 * lazily, so the two badge methods depend on it having run first. setPagerScrollDuration swaps a
 * ViewPager's scroller by reflection.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.widget.FixedSpeedScroller;
import com.a3733.gamebox.widget.floorview.BackgroundDrawableSpan;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import java.lang.reflect.Field;
import java.util.List;

public class WidgetUtil {

    /**
     * Pixel value of 5dp, computed once on the first bindGameLabel call; zero means not yet
     * computed. The badge is four times this tall and the title's right padding is half of it, so
     * a value of 10px gives a 40px badge and 5px padding.
     */
    public static int dpCouponPadding;
    public static final LruCache<String, Drawable> drawableCache = new LruCache<>(512);

    /**
     * Returns with the container untouched if the activity is dead or the container is null.
     * Otherwise it empties the container, which stays empty for a null or empty list, and adds one
     * 80dp-tall view per non-null URL, loaded through Glide.
     */
    public static void showImageList(Activity activity, LinearLayout llContainer, List<String> images) {
        if (ActivityUtils.isActivityDead(activity) || llContainer == null) {
            return;
        }
        // Clearing first makes repeated calls on a recycled row replace the images instead of
        // appending to them.
        llContainer.removeAllViews();

        if (images == null || images.isEmpty()) {
            return;
        }

        for (String image : images) {
            if (image == null) {
                continue;
            }
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 splits the row evenly, so three URLs each get a third of the
            // width, less the 5dp left margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DisplayUtils.dpToPx(80));
            params.weight = 1.0f;
            params.leftMargin = DisplayUtils.dpToPx(5);
            llContainer.addView(imageView, params);

            BaseRequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // transforms applies the crop before the rounding, so the corners are cut on the
            // already-cropped frame.
            requestOptions.transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(5)))
                    .placeholder(R.drawable.shape_place_holder);
            // https转http
            String formatImage = image.replace("https", "http");
            Glide.with(activity).load(formatImage).apply(requestOptions).into(imageView);
        }
    }

    /**
     * Adds one 16dp icon per non-null platform and returns the platform names joined by "/".
     * Returns "" when the activity is dead, the container is null, or the list is null or empty.
     */
    public static String showPlatformIcons(Activity activity, LinearLayout llContainer, List<BeanPlatform> platforms) {
        if (ActivityUtils.isActivityDead(activity) || llContainer == null) {
            return "";
        }
        llContainer.removeAllViews();
        if (platforms == null || platforms.isEmpty()) {
            return "";
        }
        StringBuilder categoryBuilder = new StringBuilder();
        int size = platforms.size();
        for (int i = 0; i < size; i++) {
            BeanPlatform platform = platforms.get(i);
            if (platform == null) {
                continue;
            }
            categoryBuilder.append(platform.getName());
            categoryBuilder.append("/");
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(16), DisplayUtils.dpToPx(16));
            // Only indices before the last get a right margin. If the last entry is null, the icon
            // before it still keeps its 6dp margin.
            if (i < size - 1) {
                params.rightMargin = DisplayUtils.dpToPx(6);
            }
            llContainer.addView(imageView, params);
            GlideUtils.loadUrl(activity, platform.getIcon(), imageView);
        }
        // Drops the trailing separator, so names "A" and "B" build "A/B/" and return "A/B". The
        // guard skips the delete when every entry was null and the builder is empty.
        if (categoryBuilder.length() > 0) {
            categoryBuilder.deleteCharAt(categoryBuilder.length() - 1);
        }
        return categoryBuilder.toString();
    }

    /**
     * Without a badge view, only the title is set. Otherwise the first non-empty choice wins: a
     * first-play icon URL, then the coupon flag, then the icon tag. With none of them, the badge
     * is hidden and the title gets the half padding on its right.
     */
    public static void bindGameLabel(TextView tvCategory, ImageView ivCoupon, BeanGame game) {
        if (tvCategory == null || game == null) {
            return;
        }

        // Before any call reaches this line the value is zero, and showTagIcon or showCouponIcon
        // would then size the badge to zero height.
        if (dpCouponPadding == 0) {
            dpCouponPadding = DisplayUtils.dpToPx(5);
        }
        String firstPlayIcon = game.getFirstPlayIcon();
        boolean hasCoupon = game.isHasCoupon();
        String iconTag = game.getIconTag();

        if (ivCoupon == null) {
            tvCategory.setText(game.getTitle());
        } else {
            if (!TextUtils.isEmpty(firstPlayIcon)) {
                showTagIcon(game, tvCategory, ivCoupon, firstPlayIcon);
            } else if (hasCoupon) { // 含代金券
                showCouponIcon(game, tvCategory, ivCoupon);
            } else if (!TextUtils.isEmpty(iconTag)) {
                showTagIcon(game, tvCategory, ivCoupon, iconTag);
            } else {
                ivCoupon.setVisibility(View.GONE);
                tvCategory.setText(game.getTitle());
                tvCategory.setPadding(tvCategory.getPaddingLeft(), tvCategory.getPaddingTop(), dpCouponPadding / 2, tvCategory.getPaddingBottom());
            }
        }
    }

    // 优先判断mainTitle，没有才判断title，subTitle不为优先
    public static void bindMainTitle(TextView tvTitle, TextView tvSubtitle, BeanGame game) {
        // The subtitle becomes visible only when a main title exists, the subtitle is non-empty,
        // and the displayed title is at most 10 characters. For example, a 9-character main title
        // keeps the subtitle shown, while an 11-character one hides it. All other paths hide it,
        // and without a subtitle view the plain title is used even if a main title is set.
        if (tvTitle == null) {
            return;
        }

        if (tvSubtitle != null) {
            if (TextUtils.isEmpty(game.getMainTitle())) {
                tvTitle.setText(game.getTitle());
            } else {
                tvTitle.setText(game.getMainTitle());
                if (!TextUtils.isEmpty(game.getSubtitle())) {
                    tvSubtitle.setText(game.getSubtitle());
                    if (!TextUtils.isEmpty(game.getSubtitle()) && tvTitle.getText().toString().length() <=
                            10) {
                        tvSubtitle.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
            tvSubtitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(game.getTitle());
        }
    }

    /**
     * Null arguments or a zero duration leave the pager unchanged. Any reflection failure is
     * caught and only printed, so the pager keeps its default scroller.
     */
    public static void setPagerScrollDuration(Context context, ViewPager viewPager, int mDuration) {
        if (context == null || viewPager == null || mDuration == 0) {
            return;
        }
        try {
            Class<?> cls = Class.forName(viewPager.getClass().getName());//获得ViewPager的Class
            Field field = cls.getDeclaredField("mScroller");//依次获得Field
            FixedSpeedScroller scroller = new FixedSpeedScroller(context, new LinearOutSlowInInterpolator());
            scroller.setmDuration(mDuration);
            // Without this, set() on a non-public field throws IllegalAccessException, which the
            // catch would swallow.
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the localized cash-coupon label after the title and a space, drawn as a red rounded
     * badge span. Middle ellipsizing cuts a long title in its middle, so the badge at the end
     * stays visible.
     */
    public static void showCashCoupon(TextView tvCouponTitle, BeanGame game) {
        SpannableStringBuilder couponBuilder = new SpannableStringBuilder();
        couponBuilder.append(game.getTitle());
        couponBuilder.append(" ");
        String cCashCoupon = tvCouponTitle.getContext().getString(R.string.cash_coupon);
        SpannableString spcash = new SpannableString(cCashCoupon);
        BackgroundDrawableSpan backgroundSpan = new BackgroundDrawableSpan(tvCouponTitle.getContext(), R.drawable.shape_red_radius3, cCashCoupon);
        backgroundSpan.setTextColor(tvCouponTitle.getContext().getResources().getColor(R.color.red_normal));
        backgroundSpan.setPadding(DisplayUtils.dpToPx(4));
        backgroundSpan.setHeightPatting(DisplayUtils.dpToPx(2));
        backgroundSpan.setTextSize(10);
        spcash.setSpan(backgroundSpan, 0, spcash.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponBuilder.append(spcash);
        tvCouponTitle.setText(couponBuilder);
        tvCouponTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }

    /**
     * Shows the red coupon image at a fixed height of four times dpCouponPadding. The width and
     * the title's maximum width are set only after layout, because the parent's width is known
     * only then.
     */
    public static void showCouponIcon(BeanGame game, TextView tvCategory, ImageView ivCoupon) {
        ivCoupon.setVisibility(View.VISIBLE);
        tvCategory.setText(game.getTitle());
        tvCategory.setPadding(tvCategory.getPaddingLeft(), tvCategory.getPaddingTop(), dpCouponPadding / 2, tvCategory.getPaddingBottom());
        ivCoupon.setImageResource(R.mipmap.ic_game_coupon_red);
        int couponHeight = dpCouponPadding * 4;
        ivCoupon.getLayoutParams().height = couponHeight;
        // The listener removes itself only once a drawable is present and the icon is visible, so
        // it fires on each layout until the sizing is done.
        ivCoupon.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs on each layout pass until the icon is sized; a hidden icon is left unsized.
                if (ivCoupon.getVisibility() != View.VISIBLE) {
                    return;
                }
                Drawable drawable = ivCoupon.getDrawable();
                if (drawable != null) {
                    int ivWidth = drawable.getIntrinsicWidth();
                    int ivHeight = drawable.getIntrinsicHeight();
                    // Keeps the aspect ratio with integer math: a 60×30 drawable at a height of 40
                    // gives 40*60/30 = 80.
                    int newWidth = couponHeight * ivWidth / ivHeight;
                    ViewGroup.LayoutParams params = ivCoupon.getLayoutParams();
                    params.width = newWidth;
                    params.height = couponHeight;
                    ViewGroup parent = (ViewGroup) ivCoupon.getParent();
                    if (parent != null) {
                        // Centering vertically lines the shorter badge up with the title when the
                        // parent is a LinearLayout.
                        if (parent instanceof LinearLayout) {
                            ((LinearLayout) parent).setGravity(Gravity.CENTER_VERTICAL);
                        }
                        // The title's maximum width is the parent width minus the badge width and
                        // the horizontal padding. For example, 600 - 80 - 20 - 20 = 480, so a long
                        // title cannot push the badge off the row.
                        tvCategory.setMaxWidth(parent.getWidth() - newWidth - parent.getPaddingLeft() - parent.getPaddingRight());
                    }
                    v.removeOnLayoutChangeListener(this);
                }
            }
        });
    }

    /**
     * Does the same sizing as showCouponIcon, but loads the badge from a URL with Glide. The
     * sizing happens in onResourceReady because the intrinsic size is known only after loading.
     */
    public static void showTagIcon(BeanGame game, TextView tvCategory, ImageView ivCoupon, String icon) {
        int couponHeight = dpCouponPadding * 4;
        ivCoupon.setVisibility(View.VISIBLE);
        tvCategory.setText(game.getTitle());
        tvCategory.setPadding(tvCategory.getPaddingLeft(), tvCategory.getPaddingTop(), dpCouponPadding / 2, tvCategory.getPaddingBottom());
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(tvCategory.getContext()).load(GlideUtils.buildUrl(icon)).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's default handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Skips the resizing when the host activity is dead. Returning false, here and
                // below, still lets Glide put the drawable into ivCoupon.
                if (ActivityUtils.isActivityDead(JCUtils.getAppCompActivity(tvCategory.getContext()))) {
                    return false;
                }
                int ivWidth = drawable.getIntrinsicWidth();
                int ivHeight = drawable.getIntrinsicHeight();
                int newWidth = couponHeight * ivWidth / ivHeight;
                ViewGroup.LayoutParams params = ivCoupon.getLayoutParams();
                params.width = newWidth;
                params.height = couponHeight;
                ViewGroup parent = (ViewGroup) ivCoupon.getParent();
                if (parent != null) {
                    if (parent instanceof LinearLayout) {
                        ((LinearLayout) parent).setGravity(Gravity.CENTER_VERTICAL);
                    }
                    tvCategory.setMaxWidth(parent.getWidth() - newWidth - parent.getPaddingLeft() - parent.getPaddingRight());
                }
                return false;
            }
        }).into(ivCoupon);
    }
}
