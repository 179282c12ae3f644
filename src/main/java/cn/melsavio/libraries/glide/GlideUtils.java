/*
 * Builds image URLs and starts Glide loads into views on Android screens. String addresses become
 * GlideUrl objects through buildOssUrl, buildUrl or buildUrlWithSuffix, which all end in
 * createGlideUrl: it may append an x-oss-process style query and adds a Referer header taken from
 * the static sReferer. Most loaders first return early when the Activity is dead, then build
 * RequestOptions (disk caching, placeholder, crop and corner transforms, size override) and hand
 * the request to Glide for an ImageView, a TextView drawable, a callback or a File target. The
 * static fields sReferer and useDrawableLoader are read at call time, so setDefaultReferer and
 * setUseDrawableLoader affect only URLs built and loads started after they run. The last part of
 * the class holds thin wrappers that forward to these loaders under other names.
 */
package cn.melsavio.libraries.glide;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.HMConfig;
import cn.melsavio.libraries.R;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class GlideUtils {
  /**
   * Only 95 and 100 select a style in buildOssUrl; QUALITY_NONE is 1, which matches neither, so it
   * and any other value leave the URL without a quality style.
   */
  public static final int QUALITY_NONE = 1;
  public static final int QUALITY_100 = 100;
  public static final int QUALITY_95 = 95;

  /**
   * Each STYLE_* built from OSS_QUERY_PREFIX begins with "?", which appendProcessParam turns into
   * "&" when the URL already has a query. STYLE_JPG is a bare value that appendOssStyle joins to
   * OSS_PARAM itself.
   */
  public interface OssProcess {
    String OSS_PARAM = "x-oss-process";
    String STYLE_JPG = "style/jpg";

    String OSS_QUERY_PREFIX = "?" + OSS_PARAM + "=";
    String STYLE_SQUARE_SMALL  = OSS_QUERY_PREFIX + "style/square_small";
    String STYLE_SQUARE_MIDDLE = OSS_QUERY_PREFIX + "style/square_middle";
    String STYLE_SQUARE_LARGE  = OSS_QUERY_PREFIX + "style/square_large";

    String STYLE_W100 = OSS_QUERY_PREFIX + "style/w100";
    String STYLE_Q95 = OSS_QUERY_PREFIX + "style/q95";
  }

  /**
   * The placeholder, option and error defaults below all resolve to this same blank mipmap, so
   * each default shows the same image.
   */
  public static final int BLANK_IMAGE_RES = R.mipmap.img_loader_blank;

  public static final int DEFAULT_PLACEHOLDER_RES = BLANK_IMAGE_RES;
  public static final int DEFAULT_OPTION_RES = DEFAULT_PLACEHOLDER_RES;
  public static final int DEFAULT_ERROR_RES = DEFAULT_OPTION_RES;

  public static final String LOG_TAG = GlideUtils.class.getSimpleName();

  /**
   * Filled on the first call to getPlaceholderDrawable and then returned to every later caller as
   * the same light-gray instance.
   */
  public static ColorDrawable placeholderDrawable;
  /**
   * Sent as the Referer header of each GlideUrl built through buildUrlWithSuffix; null means no
   * Referer header is added.
   */
  public static String sReferer;
  /**
   * Chooses the Drawable pipeline (true, the default) or the Bitmap pipeline in
   * loadDrawableRounded and loadRoundedWithQuality.
   */
  public static boolean useDrawableLoader = true;

  public static Drawable getPlaceholderDrawable() {
    if (placeholderDrawable == null) {
      placeholderDrawable = new ColorDrawable(Color.LTGRAY);
    }
    return placeholderDrawable;
  }

  public static void loadWithDefault(Activity activity, GlideUrl url,
                                     ImageView imageView) {
    loadWithPlaceholder(activity, url, imageView, DEFAULT_OPTION_RES);
  }

  public static String appendOssStyle(String original) {
    try {
      URI uri = new URI(original);

      String query = uri.getQuery();
      if (!TextUtils.isEmpty(query)) {
        query += "&" + OssProcess.OSS_PARAM + "=" + OssProcess.STYLE_JPG;
      } else {
        query = OssProcess.OSS_PARAM + "=" + OssProcess.STYLE_JPG;
      }

      // The five-part URI constructor rebuilds the string and quotes characters that are illegal
      // in each part, so the output can be encoded differently from the input.
      URI newUri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), query,
          uri.getFragment());
      return newUri.toString();

    } catch (URISyntaxException ignore) {
    }
    // A string that URI cannot parse is returned unchanged.
    return original;
  }

  public static GlideUrl buildOssUrl(String uri, int quality) {
    // A null or empty uri goes to buildUrl, whose createGlideUrl call returns null.
    if (TextUtils.isEmpty(uri)) {
      return buildUrl(uri);
    }
    if (!uri.contains("?")) {
      String q = "";
      if (quality == QUALITY_95) {
        q = OssProcess.STYLE_Q95;
      } else if (quality == QUALITY_100) {
        q = OssProcess.STYLE_W100;
      }
      if (!TextUtils.isEmpty(q)) {
        // The style is still appended only if appendProcessParam's host and parameter tests pass.
        return buildUrlWithSuffix(uri, q);
      }
    }
    return buildUrl(uri);
  }

  public static GlideUrl buildUrl(String uri) {
    return buildUrlWithSuffix(uri, null);
  }

  public static GlideUrl buildUrlWithSuffix(String uri, String suffix) {
    return createGlideUrl(uri, suffix, sReferer);
  }

  /**
   * Returns null for null or empty input. Otherwise the style goes through appendProcessParam, and
   * the URL is wrapped with a header set that holds Referer only when referer is non-null. The
   * GlideUrl is logged only in debug builds.
   */
  public static GlideUrl createGlideUrl(String uriStr, String style, String referer) {
    if (TextUtils.isEmpty(uriStr)) {
      Log.w(LOG_TAG, "uri str is empty");
      return null;
    }

    String url = appendProcessParam(uriStr, style);

    LazyHeaders.Builder builder = new LazyHeaders.Builder();
    if (referer != null) {
      builder.addHeader("Referer", referer);
    }
    GlideUrl glideUrl = new GlideUrl(url, builder.build());
    if (HMConfig.isDebug()) {
      Log.v(LOG_TAG, "newGlideUrl -> " + glideUrl);
    }
    return glideUrl;
  }

  /**
   * The OssProcess styles contain the parameter name, so for them a second call on the returned
   * URL fails the contains check and appends nothing more.
   */
  public static String appendProcessParam(String uriStr, String param) {
    // Only matching image hosts without an existing process parameter get the style appended.
    boolean willProcess = !TextUtils.isEmpty(uriStr)
        && uriStr.contains("example.")
        && !uriStr.contains(OssProcess.OSS_PARAM)
        && !TextUtils.isEmpty(param);
    if (willProcess) {
      if (uriStr.contains("?")) {
        param = param.replace("?", "&");
      }
      uriStr += param;
    }
    return uriStr;
  }

  /**
   * Headers are fixed when each GlideUrl is built, so GlideUrl objects built earlier keep their
   * old Referer.
   */
  public static void setDefaultReferer(String referer) {
    sReferer = referer;
  }

  /**
   * 控制是否使用 drawable 加载
   *
   * @param flag 使用标志
   */
  public static void setUseDrawableLoader(boolean flag) {
    // Read by each rounded loader when it runs, so a load that has already started keeps the
    // pipeline it chose.
    useDrawableLoader = flag;
  }

  public static void loadWithPlaceholder(
      Activity activity, GlideUrl url, ImageView imageView, int placeHolderRes) {
    loadWithOptions(activity, url, imageView, placeHolderRes, null);
  }

  /**
   * Caches both source and transformed data on disk (ALL), sets a placeholder only for a resource
   * id above zero, and attaches listener when it is non-null. CheckResult is suppressed because
   * options.placeholder changes options in place and its return value is dropped.
   */
  @SuppressLint("CheckResult")
  public static void loadWithOptions(
      Activity activity, GlideUrl url, ImageView imageView, int placeHolderRes,
      @Nullable RequestListener<Drawable> listener) {
    // Glide.with throws for a destroyed Activity, so the load is skipped when ActivityUtils
    // reports the Activity dead.
    if (ActivityUtils.isActivityDead(activity)) {
      return;
    }
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    // A value of 0 or less means no placeholder is set.
    if (placeHolderRes > 0) {
      options.placeholder(placeHolderRes);
    }

    RequestBuilder<Drawable> builder = Glide.with(activity).load(url);
    if (listener != null) {
      builder = builder.listener(listener);
    }
    builder.apply(options).into(imageView);
  }

  /**
   * buildOssUrl may add the q95 or w100 style, and the blank default placeholder is used.
   */
  public static void loadUrlWithQuality(
      Activity activity,
      @NonNull String uri,
      int quality,
      ImageView imageView) {
    loadWithDefault(activity, buildOssUrl(uri, quality), imageView);
  }

  /**
   * Same URL building as loadUrlWithQuality, but with the caller's placeholder.
   */
  public static void loadUrlWithOptions(Activity activity, @NonNull String uri,
                                        int quality, ImageView imageView,
                                        int placeholderRes) {
    loadWithPlaceholder(activity, buildOssUrl(uri, quality), imageView, placeholderRes);
  }

  /**
   * Builds no quality style, so only the Referer header and any host-based rule apply, with the
   * default placeholder.
   */
  public static void loadUrl(Activity activity, @NonNull String uri, ImageView imageView) {
    loadWithDefault(activity, buildUrl(uri), imageView);
  }

  public static void loadUrlWithPlaceholder(
      Activity activity, @NonNull String uri, ImageView imageView, int placeHolder) {
    loadWithPlaceholder(activity, buildUrl(uri), imageView, placeHolder);
  }

  @TargetApi(17)
  public static void loadNoOp(Context context, GlideUrl url, ImageView imageView) {
  }

  /**
   * Decodes a Bitmap, center-cropped and rounded to 8 dp, and passes it to listener on success. A
   * failed load reports nothing, because only onResourceReady is overridden. QUALITY_NONE means
   * buildOssUrl appends no style.
   */
  public static void loadBitmap(
      Activity activity, String url, int placeholderRes, final OnLoadListener<Bitmap> listener) {
    if (ActivityUtils.isActivityDead(activity)) {
      return;
    }
    GlideUrl finalUrl = buildOssUrl(url, QUALITY_NONE);
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL);

    options.transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(8.0F)));

    if (placeholderRes > 0) {
      options.placeholder(placeholderRes);
    }

    // diskCacheStrategy(AUTOMATIC) comes after apply(options), so it replaces the ALL set in
    // options. skipMemoryCache(false) keeps Glide's default memory caching.
    Glide.with(activity)
        .asBitmap()
        .load(finalUrl)
        .apply(options)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // With a null listener, the decoded bitmap is dropped.
            if (listener != null) {
              listener.onLoaded(resource);
            }
          }
        });
  }

  /**
   * Loads the Drawable passed as url, cropped to a circle, and shows the gray oval both while
   * loading and on error. A Context that is not an Activity skips the liveness check.
   */
  public static void loadCircleDrawable(Context context, Drawable url, ImageView imageView) {
    if (context instanceof Activity) {
      if (ActivityUtils.isActivityDead((Activity) context)) {
        return;
      }
    }
    RequestOptions options = new RequestOptions();
    options.placeholder(R.drawable.shape_oval_gray)
        .error(R.drawable.shape_oval_gray)
        .transform(new CircleCrop());
    Glide.with(context).load(url).apply(options).into(imageView);
  }

  /**
   * Same flow as loadCircleDrawable, but the model is a GlideUrl and a failure shows
   * img_user_default instead of the oval.
   */
  public static void loadCircleAvatar(Context context, GlideUrl url, ImageView imageView) {
    if (context instanceof Activity) {
      if (ActivityUtils.isActivityDead((Activity) context)) {
        return;
      }
    }
    RequestOptions options = new RequestOptions()
        .placeholder(R.drawable.shape_oval_gray)
        .error(R.mipmap.img_user_default)
        .transform(new CircleCrop());
    Glide.with(context).load(url).apply(options).into(imageView);
  }

  /**
   * Asks for the square_small style, which is appended only if appendProcessParam's tests pass,
   * then crops the result to a circle through loadCircleAvatar.
   */
  public static void loadSquareSmall(Context context, String url, ImageView imageView) {
    GlideUrl oss = buildUrlWithSuffix(url, OssProcess.STYLE_SQUARE_SMALL);
    loadCircleAvatar(context, oss, imageView);
  }

  public static void loadCircleUrl(Context context, String url, ImageView imageView) {
    loadCircleAvatar(context, buildUrl(url), imageView);
  }

  /**
   * Skips the memory cache, so each call reads from disk or the network again while disk caching
   * stays ALL. dontAnimate turns off the fade between placeholder and image.
   */
  public static void loadNoMemoryCache(Activity activity, GlideUrl url, ImageView imageView) {
    if (ActivityUtils.isActivityDead(activity)) {
      return;
    }
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .dontAnimate();
    Glide.with(activity)
        .load(url)
        .apply(options)
        .into(imageView);
  }

  public static void loadUrlNoMemoryCache(Activity activity, String url, ImageView imageView) {
    loadNoMemoryCache(activity, buildUrl(url), imageView);
  }

  /**
   * Passes the string straight to Glide without a GlideUrl, so no Referer header and no style are
   * added. Disk caching is AUTOMATIC.
   */
  public static void loadRaw(Context context, String rawUrl, ImageView imageView) {
    if (context instanceof Activity) {
      if (ActivityUtils.isActivityDead((Activity) context)) {
        return;
      }
    }
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    Glide.with(context)
        .load(rawUrl)
        .apply(options)
        .into(imageView);
  }

  /**
   * Crops to the center first and then rounds the corners, so the corners are cut from the cropped
   * image. corner is in dp, and DisplayUtils.dpToPx converts it to pixels.
   */
  public static void loadDrawableRounded(
      Activity activity, Drawable drawable, ImageView imageView,
      float corner, int placeholderRes) {
    if (ActivityUtils.isActivityDead(activity)) {
      return;
    }
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    options.transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(corner)));
    options.dontAnimate();
    if (placeholderRes > 0) {
      options.placeholder(placeholderRes);
    }

    // In the Bitmap branch, as in loadBitmap, diskCacheStrategy(AUTOMATIC) after apply replaces
    // the ALL set in options.
    if (useDrawableLoader) {
      Glide.with(activity)
        .asDrawable()
        .load(drawable)
        .apply(options)
        .into(imageView);
    } else {
      Glide.with(activity)
        .asBitmap()
        .load(drawable)
        .apply(options)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(imageView);
    }
  }

  public static void loadRounded(
      Activity activity, String url, ImageView imageView, float corners, int placeholderRes) {
    loadRoundedWithQuality(activity, url, imageView, corners, placeholderRes, QUALITY_NONE);
  }

  /**
   * The URL form of loadDrawableRounded: buildOssUrl may add a quality style, then the same crop,
   * corner rounding and pipeline choice apply.
   */
  public static void loadRoundedWithQuality(
      Activity activity, String url, ImageView imageView, float corners, int placeholderRes,
      int quality) {
    if (ActivityUtils.isActivityDead(activity)) {
      return;
    }
    GlideUrl finalUrl = buildOssUrl(url, quality);
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    options.transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(corners)));

    if (placeholderRes > 0) {
      options.placeholder(placeholderRes);
    }

    if (useDrawableLoader) {
      Glide.with(activity)
        .asDrawable()
        .load(finalUrl)
        .apply(options)
        .into(imageView);
    } else {
      Glide.with(activity)
        .asBitmap()
        .load(finalUrl)
        .apply(options)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(imageView);
    }
  }

  /**
   * Loads a local File. A null context returns at once, and a Context that is not an Activity
   * skips the liveness check.
   */
  public static void loadFileRounded(
      Context context, File imgFile, ImageView imageView, float dpCorner, int placeholderRes) {
    if (context == null) {
      return;
    }

    if (context instanceof Activity) {
      if (ActivityUtils.isActivityDead((Activity) context)) {
        return;
      }
    }

    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    // At 0 dp or less, neither CenterCrop nor RoundedCorners is applied, and the file is shown
    // untransformed. Here corners are converted with SizeUtils.dp2px.
    if (dpCorner > 0) {
      options.transform(
          new CenterCrop(),
          new RoundedCorners(SizeUtils.dp2px(dpCorner)));
    }

    if (placeholderRes > 0) {
      options.placeholder(placeholderRes);
    }

    Glide.with(context)
        .load(imgFile)
        .apply(options)
        .into(imageView);
  }

  /**
   * override(px, px) makes Glide decode for a px by px target instead of the view's measured size;
   * for example, 200 requests a 200x200 target.
   */
  public static void loadResized(
      Activity activity, @NonNull GlideUrl url, int px, ImageView imageView, int placeholderRes) {
    if (ActivityUtils.isActivityDead(activity)) {
      return;
    }
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    options.override(px, px);
    if (placeholderRes > 0) {
      options.placeholder(placeholderRes);
    }
    Glide.with(activity)
        .load(url)
        .apply(options)
        .into(imageView);
  }

  public static void loadUrlResized(Activity activity, @NonNull String uri, int px, ImageView imageView) {
    loadResized(activity, buildUrl(uri), px, imageView, DEFAULT_OPTION_RES);
  }

  // 保持图片原始分辨率，禁止以任何方式缩放图片
  public static void loadUrlNoSize(Activity activity, @NonNull String uri, ImageView imageView) {
    GlideUrl finalUrl = buildUrl(uri);
    // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so passing it to override keeps the
    // image's own width and height.
    loadResized(activity, finalUrl, Integer.MIN_VALUE, imageView, DEFAULT_OPTION_RES);
  }

  /**
   * Like the other loaders, this one has a dead-activity check before Glide.with.
   */
  public static void loadCompoundIcon(final Activity activity, String url, final TextView textView) {
    if (ActivityUtils.isActivityDead(activity)) {
      return;
    }
    // Loads the raw string rather than a GlideUrl, so no Referer or style is added. The bitmap
    // becomes the left compound drawable at its intrinsic size, and the top, right and bottom
    // drawables are set to null.
    Glide.with(activity)
        .asBitmap()
        .load(url)
        .placeholder(DEFAULT_OPTION_RES)
        .error(R.mipmap.img_user_default)
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(
              @NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                new BitmapDrawable(activity.getResources(), resource), null, null, null);
          }
        });
  }

  /**
   * Fetches into Glide's disk cache and hands the cached File to target. No liveness check is
   * made, so the caller must pass a usable Context.
   */
  public static void downloadFile(Context context, GlideUrl url, Target<File> target) {
    Glide.with(context).load(url).downloadOnly(target);
  }

  public static void downloadUrlFile(Context context, String url, Target<File> target) {
    downloadFile(context, buildUrl(url), target);
  }

  /**
   * Callback used by loadBitmap. It has only a success method.
   */
  public interface OnLoadListener<T> {
    void onLoaded(T loaded);

  }

  // Other names and forms the callers use for the loaders above.

  public static GlideUrl wrapUrl(String uri) {
    return buildUrl(uri);
  }

  public static GlideUrl getUrl(String uri) {
    return buildUrl(uri);
  }

  public static GlideUrl getGlideUrl(String uri, String style) {
    // style goes through appendProcessParam, so a style without a leading '?' is joined directly
    // to a URL that has no query.
    return buildUrlWithSuffix(uri, style);
  }

  public static void loadImage(Activity activity, String uri, ImageView imageView) {
    loadUrl(activity, uri, imageView);
  }

  /**
   * Same as loadUrl: default placeholder and no quality style.
   */
  public static void f(Activity activity, String uri, ImageView imageView) {
    loadUrl(activity, uri, imageView);
  }

  public static void load(Activity activity, String uri, ImageView imageView) {
    loadUrl(activity, uri, imageView);
  }

  public static void loadIcon(Activity activity, String uri, ImageView imageView) {
    loadUrl(activity, uri, imageView);
  }

  public static void loadSharedImage(Activity activity, String uri, ImageView imageView) {
    loadUrl(activity, uri, imageView);
  }

  /**
   * Selected by an int argument; loads the resource id directly, with no placeholder, cache
   * options or transform.
   */
  public static void load(Activity activity, int resId, ImageView imageView) {
    if (ActivityUtils.isActivityDead(activity)) {
      return;
    }
    Glide.with(activity).load(resId).into(imageView);
  }

  public static void loadImage(Activity activity, String uri, ImageView imageView, int placeholderRes) {
    loadUrlWithPlaceholder(activity, uri, imageView, placeholderRes);
  }

  /**
   * Same as loadUrlWithPlaceholder.
   */
  public static void g(Activity activity, String uri, ImageView imageView, int placeholderRes) {
    loadUrlWithPlaceholder(activity, uri, imageView, placeholderRes);
  }

  public static void loadImage(Activity activity, GlideUrl url, ImageView imageView, int placeholderRes) {
    loadWithPlaceholder(activity, url, imageView, placeholderRes);
  }

  /**
   * Selected by a GlideUrl argument; skips URL building and uses the caller's placeholder.
   */
  public static void load(Activity activity, GlideUrl url, ImageView imageView, int placeholderRes) {
    loadWithPlaceholder(activity, url, imageView, placeholderRes);
  }

  /**
   * quality picks the server style as described in buildOssUrl.
   */
  public static void loadBanner(Activity activity, String uri, int quality, ImageView imageView) {
    loadUrlWithQuality(activity, uri, quality, imageView);
  }

  public static void loadAvatar(Context context, String uri, ImageView imageView) {
    loadCircleUrl(context, uri, imageView);
  }

  /**
   * Same as loadAvatar: a circle crop of a style-free URL with the default Referer.
   */
  public static void l(Context context, String uri, ImageView imageView) {
    loadCircleUrl(context, uri, imageView);
  }

  /**
   * Same as raw: the string is loaded with no Referer header.
   */
  public static void p(Context context, String rawUrl, ImageView imageView) {
    loadRaw(context, rawUrl, imageView);
  }

  public static void raw(Context context, String rawUrl, ImageView imageView) {
    loadRaw(context, rawUrl, imageView);
  }

  public static void loadImage(Activity activity, String url, ImageView imageView, float corners, int placeholderRes) {
    loadRounded(activity, url, imageView, corners, placeholderRes);
  }

  public static void loadRound(Activity activity, String url, ImageView imageView, float corners, int placeholderRes) {
    loadRounded(activity, url, imageView, corners, placeholderRes);
  }

  public static void loadRoundImage(Activity activity, String url, ImageView imageView, float corners, int placeholderRes) {
    loadRounded(activity, url, imageView, corners, placeholderRes);
  }

  public static void loadRoundedImage(Activity activity, String url, ImageView imageView, float corners, int placeholderRes) {
    loadRounded(activity, url, imageView, corners, placeholderRes);
  }

  /**
   * Forwards to loadRounded, which passes QUALITY_NONE, so no quality style is added.
   */
  public static void r(Activity activity, String url, ImageView imageView, float corners, int placeholderRes) {
    loadRounded(activity, url, imageView, corners, placeholderRes);
  }

  public static void loadRoundImage(Activity activity, String url, ImageView imageView, float corners,
                                    int placeholderRes, int quality) {
    loadRoundedWithQuality(activity, url, imageView, corners, placeholderRes, quality);
  }

  /**
   * Forwards to loadRoundedWithQuality with the caller's quality.
   */
  public static void s(Activity activity, String url, ImageView imageView, float corners,
                       int placeholderRes, int quality) {
    loadRoundedWithQuality(activity, url, imageView, corners, placeholderRes, quality);
  }

  public static void loadRoundDrawable(Activity activity, Drawable drawable, ImageView imageView,
                                       float corner, int placeholderRes) {
    loadDrawableRounded(activity, drawable, imageView, corner, placeholderRes);
  }

  /**
   * Forwards to loadFileRounded; a corner of 0 or less skips the crop and rounding.
   */
  public static void t(Context context, File imgFile, ImageView imageView, float dpCorner, int placeholderRes) {
    loadFileRounded(context, imgFile, imageView, dpCorner, placeholderRes);
  }

  /**
   * Forwards to downloadUrlFile, which builds the GlideUrl with the default Referer.
   */
  public static void downloadImage(Context context, String url, Target<File> target) {
    downloadUrlFile(context, url, target);
  }
}
