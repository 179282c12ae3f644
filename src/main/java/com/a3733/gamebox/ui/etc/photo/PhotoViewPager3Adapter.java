/*
 * Supplies the pages of a photo ViewPager, with one zoomable SmoothImageView and a spinner per
 * image. instantiateItem inflates a page, stores it in photoViews and wires it to the owning
 * PhotoViewer3Activity. The transform-out animation ends in superFinish, a throttled click calls
 * finish, and a photo tap calls onBackPressed. Remote URLs are loaded through Glide and local
 * paths through GlideUtils.loadRaw. A long press on a non-local image asks for storage permission,
 * then copies the downloaded file into a Pictures folder. Because getItemPosition returns
 * POSITION_NONE, any data change rebuilds all pages.
 */
package com.a3733.gamebox.ui.etc.photo;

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

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import cn.melsavio.libraries.HMConfig;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.SmoothImageView;

import com.a3733.gamebox.R;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhotoViewPager3Adapter extends PagerAdapter {

    /**
     * Backing list that getCount and instantiateItem index into. setItems copies entries into it
     * rather than keeping the caller's list.
     */
    public List<ImageBean> items = new ArrayList<>();
    public PhotoViewer3Activity activity;
    public boolean localImage;
    /**
     * Keyed by pager position. It holds the inflated page root, not the SmoothImageView, and is
     * returned by getPhotoView.
     */
    public SparseArray<View> photoViews = new SparseArray<>();

    public PhotoViewPager3Adapter(PhotoViewer3Activity activity) {
        this.activity = activity;
    }

    /**
     * Each change calls notifyDataSetChanged, and because getItemPosition returns POSITION_NONE,
     * every existing page is rebuilt.
     */
    public void addItem(int index, String url) {
        items.add(index, new ImageBean(url));
        notifyDataSetChanged();
    }

    /**
     * A null list simply empties the adapter.
     */
    public void setItems(List<ImageBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final View view = View.inflate(activity, R.layout.item_progress_photo, null);
        final SmoothImageView photoView = view.findViewById(R.id.photoView);
        // Keeps each page view by position for getPhotoView. destroyItem removes the entry, so
        // only pages still in the pager are kept.
        photoViews.put(position, view);
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        SpriteContainer spriteContainer = new Circle();
        spriteContainer.setColor(activity.getResources().getColor(R.color.colorPrimary));
        progressBar.setIndeterminateDrawable(spriteContainer);

        ImageBean imageBean = items.get(position);
        photoView.setThumbRect(imageBean.getBounds());

        // The page at rawPosition starts invisible, and resetting the field to -1 makes this
        // happen only once. The field defaults to 0, so page 0 is hidden this way unless
        // setRawPosition is called first.
        if (position == rawPosition) {
            photoView.setVisibility(View.INVISIBLE);
            rawPosition = -1;
        }

        // Exit sequence: the activity's alpha is set to 0, the image animates out, and superFinish
        // runs only when that animation completes.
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

        // throttleFirst keeps only the first click in each 500 ms window, so a quick double click
        // calls finish once.
        RxView.clicks(view)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        activity.finish();
                    }
                });

        // Loading is skipped for a dead activity, because Glide.with rejects a destroyed one. The
        // page still gets its tap and long-press listeners.
        if (!ActivityUtils.isActivityDead(activity)) {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Both callbacks only hide the spinner and return false, so Glide still goes on to set
            // the result on the view itself.
            RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);

                    return false;
                }
            };

            String imgUrl = imageBean.getImgUrl();
            // Only URLs starting with http take the network path. It loads the full image when a
            // connection is available and the thumbnail URL otherwise.
            if (imgUrl.startsWith("http")) {
                boolean netAvailable = NetworkUtils.isNetworkAvailable(activity, false);
                Glide.with(activity)
                        .load(GlideUtils.buildUrl(netAvailable ? imageBean.getImgUrl() : imageBean.getThumbUrl()))
                        .apply(options)
                        .listener(listener)
                        .into(photoView);
            } else {//本地图片直接展示
                // Local paths hide the spinner at once, without waiting for the load.
                progressBar.setVisibility(View.GONE);
                GlideUtils.loadRaw(activity, imgUrl, photoView);
            }
        }

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                activity.onBackPressed();
            }
        });

        // 长按保存图片
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so local images offer no save.
                if (localImage) {
                    return true;
                }

                if (!FileUtils.isExternalStorageMounted()) {
                    AlertDialogUtils.showMessage(activity, "未检测到SD卡，无法保存图片");
                    return false;
                }

                final String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                // Both permission outcomes lead to the same save dialog. Granted saves to the
                // external storage root's Pictures folder, and denied saves to the folder from
                // FileUtils.getFilesDirPath instead.
                PermissionUtils.requestPermissionsWithRationaleMessage(activity,
                        permissions,
                        "保存照片到SD卡需要存储权限哦~",
                        new PermissionListener() {
                            @Override
                            public void onGranted(boolean firstTime) {
                                showSaveDialog(true);
                            }

                            @Override
                            public void onDenied() {
                                showSaveDialog(false);
                            }

                            void showSaveDialog(boolean publicStorage) {
                                String[] items = {"保存图片"};

                                AlertDialogUtils.showItemsDialog(activity, items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == 0) {
                                            saveImage(publicStorage);
                                        }
                                    }
                                });
                            }

                            private void saveImage(boolean publicStorage) {
                                GlideUtils.downloadUrlFile(activity, imageBean.getImgUrl(), new SimpleTarget<File>() {
                                    @Override
                                    public void onResourceReady(File resource, Transition<? super File> transition) {

                                        String suffix = FileUtils.getImageSuffix(imageBean.getImgUrl());

                                        File file;
                                        // The current time in milliseconds plus the URL's image
                                        // suffix names the file, placed in a subfolder named after
                                        // the app.
                                        String fileName = System.currentTimeMillis() + suffix;
                                        String dirPath;
                                        if (publicStorage) {
                                            dirPath = FileUtils.getExternalStorageRoot() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
                                        } else {
                                            dirPath = FileUtils.getFilesDirPath(activity, Environment.DIRECTORY_PICTURES);
                                        }
                                        String appName = HMConfig.getAppName();
                                        file = FileUtils.getOrCreateFileAt(dirPath + appName, fileName);

                                        try {
                                            FileUtils.copyFile(resource, file);
                                            // The media scanner broadcast for the new file's path
                                            // makes the saved image show up in media queries.
                                            activity.sendBroadcast(new Intent(
                                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    Uri.parse("file://" + file.getAbsolutePath())));

                                            // Public saves confirm with a toast. Private saves
                                            // show a titled dialog with the full path.
                                            if (publicStorage) {
                                                ToastUtils.show(activity, "图片已保存 -> " + file.getAbsolutePath());
                                            } else {
                                                AlertDialogUtils.showTitledMessage(activity,
                                                        "图片已保存", file.getAbsolutePath());
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            ToastUtils.show(activity, e.getMessage());
                                        }
                                    }
                                });
                            }
                        });

                // Returns false even after starting the permission request, so the long press is
                // left unconsumed.
                return false;

            }
        });

        container.addView(view);
        return view;
    }

    /**
     * Position of the page that should start hidden; instantiateItem reads it and then clears it.
     */
    public int rawPosition;

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all live pages
        // instead of reusing them.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Removes the entry only if it still maps to this view, so a newer page already stored at
        // the same position is not dropped.
        if (photoViews.get(position) == object) {
            photoViews.remove(position);
        }
    }

    /**
     * Returns the page root, or null when that position is not currently instantiated.
     */
    public View getPhotoView(int position) {
        return photoViews.get(position);
    }

    public void setRawPosition(int rawPosition) {
        this.rawPosition = rawPosition;
    }

    /**
     * Read when a long press happens, so a change also applies to pages already built.
     */
    public void setIsLocalImage(boolean localImage) {
        this.localImage = localImage;
    }
}
