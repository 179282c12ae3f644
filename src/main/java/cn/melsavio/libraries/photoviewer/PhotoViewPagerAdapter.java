/*
 * Supplies the pages of the full-screen photo viewer from a list of ImageBean items, with one
 * inflated page per position. instantiateItem builds each page: it records the view in views,
 * loads the image with Glide, and wires tap, click, swipe-out and long-press handlers back to the
 * owning PhotoViewerActivity. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged from setItems or addItem tears down and rebuilds all attached pages.
 * setRawPosition and setIsLocalImage take effect only for pages built after they are called, since
 * instantiateItem reads them at build time.
 */
package cn.melsavio.libraries.photoviewer;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import cn.melsavio.libraries.HMConfig;
import cn.melsavio.libraries.R;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.SmoothImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;
import com.github.ybq.android.spinkit.style.Circle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 大图浏览的ViewPager适配器
 */
public class PhotoViewPagerAdapter extends PagerAdapter {
    public static final String TAG = "PhotoViewPagerAdapter";
    /**
     * Images shown, one per page, in page order; setItems replaces the contents rather than the
     * list object itself.
     */
    public List<ImageBean> items = new ArrayList<>();
    /**
     * Page views keyed by adapter position, holding only the pages currently attached to the
     * pager.
     */
    public SparseArray<View> views = new SparseArray<>();
    public PhotoViewerActivity activity;
    /**
     * When true, long-pressing a page offers no save option.
     */
    public boolean localImage;
    /**
     * Position whose page starts invisible the first time it is built; it is reset to -1 once
     * used.
     */
    public int rawPosition;

    public PhotoViewPagerAdapter(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    public void addItem(int index, String url) {
        // index must be in 0..size. Pages already built are rebuilt for their new positions.
        items.add(index, new ImageBean(url));
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces the pager to destroy and re-instantiate every page on each data change, so views
        // and the per-page listeners match the current items.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Removes the map entry only if it still points at this view, so a newer page already
        // stored under the same position is not dropped.
        if (views.get(position) == object) {
            views.remove(position);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the whole inflated page, not just the image view, or null when that position is not
     * attached.
     */
    public View getPhotoView(int pos) {
        return views.get(pos);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Each call inflates a fresh page; the returned itemView is both the page and the key
        // checked by isViewFromObject.
        final View itemView = View.inflate(activity, R.layout.item_progress_photo, null);
        final SmoothImageView photoView = itemView.findViewById(R.id.photoView);
        // destroyItem removes the entry, so getPhotoView returns only views still in the pager.
        views.put(position, itemView);
        final ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
        SpriteContainer circle = new Circle();
        circle.setColor(activity.getResources().getColor(R.color.colorPrimary));
        progressBar.setIndeterminateDrawable(circle);
        final ImageBean item = items.get(position);
        // Rect the smooth image view animates from; it is a centred zero-size rect when the item
        // has no bounds.
        photoView.setThumbRect(item.getBounds());
        // Hides only the first build of the starting page; clearing rawPosition means later
        // rebuilds of that position after a data change show normally.
        if (position == rawPosition) {
            photoView.setVisibility(View.INVISIBLE);
            rawPosition = -1;
        }

        // Swipe-out path: fade the activity background to alpha 0, run the transform-out
        // animation, and close the activity through superFinish only when that animation
        // completes.
        photoView.setTransformOutListener(new SmoothImageView.OnTransformOutListener() {
            @Override
            public void onTransformOut() {
                activity.onAlphaChange(0);
                photoView.transformOut(new SmoothImageView.onTransformListener() {
                    @Override
                    public void onTransformComplete(SmoothImageView.Status status) {
                        activity.superFinish();
                    }
                });
            }
        });
        photoView.setAlphaChangeListener(new SmoothImageView.OnAlphaChangeListener() {
            @Override
            public void onAlphaChange(int alpha) {
                activity.onAlphaChange(alpha);
            }
        });
        // Clicks on the page frame close the activity; throttleFirst drops repeats within 500 ms,
        // so a double tap triggers finish once.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object view) throws Exception {
                        activity.finish();
                    }
                });
        // Image loading is skipped for a dead activity; the page is still returned, just without
        // an image.
        if (!ActivityUtils.isActivityDead(activity)) {
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            // Both callbacks hide the spinner and return false, so Glide still delivers the
            // drawable or the failure to the photo view itself.
            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource,
                                               boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            };
            String imgUrl = item.getImgUrl();
            // URLs starting with http go through Glide with full disk caching: the full image when
            // the network is available, otherwise the thumbnail URL. Anything else is passed to
            // GlideUtils.loadRaw, with the spinner hidden at once.
            if (imgUrl.startsWith("http")) {
                boolean hasNetwork = NetworkUtils.isNetworkAvailable(activity, false);
                String tempUrl = hasNetwork ?
                        item.getImgUrl() : item.getThumbUrl();
                Glide.with(activity)
                        .load(GlideUtils.buildUrl(tempUrl))
                        .apply(requestOptions)
                        .listener(requestListener)
                        .into(photoView);
            } else {
                progressBar.setVisibility(View.GONE);
                GlideUtils.loadRaw(activity, imgUrl, photoView);
            }
        }

        // Taps on the photo itself go through onBackPressed, unlike clicks on the surrounding
        // frame, which call finish.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                activity.onBackPressed();
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Local images consume the long press and offer no save.
                if (localImage) {
                    return true;
                }
                // Saving needs mounted external storage; the permission result picks the target
                // folder, and either way the user then confirms through a one-item dialog.
                if (FileUtils.isExternalStorageMounted()) {
                    String[] permissions =
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionUtils.requestPermissionsWithRationaleMessage(activity, permissions,
                            "保存照片到SD卡需要存储权限哦~", new PermissionListener() {
                                @Override
                                public void onGranted(boolean alwaysDenied) {
                                    // Granted: save under the Pictures folder of the external
                                    // storage root.
                                    showSaveDialog(true);
                                }

                                @Override
                                public void onDenied() {
                                    // Denied: save under the directory FileUtils.getFilesDirPath
                                    // returns for Pictures instead.
                                    showSaveDialog(false);
                                }

                                // Fetches the full image file through Glide and copies it to a new
                                // file named by the current time in milliseconds plus the URL's
                                // image suffix, inside a subfolder named after the app.
                                private void downloadImage(final boolean privateDir) {
                                    GlideUtils.downloadUrlFile(activity, item.getImgUrl(),
                                            new SimpleTarget<java.io.File>() {
                                                @Override
                                                public void onResourceReady(java.io.File resource,
                                                                            Transition<? super java.io.File> transition) {
                                                    String suffix =
                                                            FileUtils.getImageSuffix(item.getImgUrl());
                                                    String filename = System.currentTimeMillis() + suffix;
                                                    String dirPath;
                                                    if (privateDir) {
                                                        dirPath = FileUtils.getExternalStorageRoot()
                                                                + java.io.File.separator
                                                                + Environment.DIRECTORY_PICTURES
                                                                + java.io.File.separator;
                                                    } else {
                                                        dirPath = FileUtils.getFilesDirPath(activity,
                                                                Environment.DIRECTORY_PICTURES);
                                                    }
                                                    // Chosen directory joined with the app-name folder;
                                                    // getOrCreateFileAt supplies the destination file
                                                    // there.
                                                    java.io.File newFile = FileUtils.getOrCreateFileAt(
                                                            dirPath + HMConfig.getAppName(), filename);
                                                    try {
                                                        FileUtils.copyFile(resource, newFile);
                                                        // Broadcasting a media scan for the new file after
                                                        // the copy succeeds makes it visible to gallery
                                                        // apps.
                                                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                                Uri.parse("file://" + newFile.getAbsolutePath()));
                                                        activity.sendBroadcast(scannerIntent);
                                                        // Confirmation differs by folder: a toast with the
                                                        // path for the external root, and a titled dialog
                                                        // for the files directory.
                                                        if (privateDir) {
                                                            ToastUtils.show(activity,
                                                                    "图片已保存 -> " + newFile.getAbsolutePath());
                                                        } else {
                                                            AlertDialogUtils
                                                                    .showTitleMessage(activity, "图片已保存",
                                                                            newFile.getAbsolutePath());
                                                        }
                                                    } catch (IOException e1) {
                                                        // A failed copy is reported with the exception
                                                        // message, and no scan broadcast is sent.
                                                        e1.printStackTrace();
                                                        ToastUtils.show(activity, e1.getMessage());
                                                    }
                                                }
                                            });
                                }

                                private void showSaveDialog(final boolean privateDir) {
                                    AlertDialogUtils
                                            .showItems(activity, new String[]{"保存图片"},
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog,
                                                                            int which) {
                                                            // Index 0 is the only item, the save action.
                                                            if (which == 0) {
                                                                downloadImage(privateDir);
                                                            }
                                                        }
                                                    });
                                }
                            });
                } else {
                    // Without mounted storage the user only sees a message; nothing is requested
                    // or saved.
                    AlertDialogUtils.showMessage(activity, "未检测到SD卡，无法保存图片");
                }
                return false;
            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setIsLocalImage(boolean isLocalImage) {
        this.localImage = isLocalImage;
    }

    /**
     * Copies the given entries into the existing list; null leaves the adapter empty, and
     * notifyDataSetChanged then rebuilds all pages.
     */
    public void setItems(List<ImageBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Must be set before the starting page is instantiated to take effect.
     */
    public void setRawPosition(int rawPosition) {
        this.rawPosition = rawPosition;
    }

}
