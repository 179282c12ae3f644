/*
 * Drives a full-screen ViewPager of images in which each NewImageBean becomes either a zoomable
 * photo page or a game-info card, chosen by whether the bean carries a game. instantiateItem
 * inflates the page, stores its root view in photoViews by position, and destroyItem drops that
 * entry only while it still maps to the removed view. Photo pages load through Glide, forward
 * SmoothImageView exit and alpha events to PhotoViewerNewActivity, and offer a long-press save.
 * Data changes go through setItems or addItem, and POSITION_NONE makes every change rebuild all
 * pages. setRawPosition and setIsLocalImage must be called before pages are built to take effect
 * on them.
 */
package com.a3733.gamebox.ui.etc.photo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import cn.melsavio.libraries.HMConfig;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.SmoothImageView;

import com.a3733.cwbgamebox.adapter.UpGameListAdapter;
import com.a3733.cwbgamebox.utils.CommonUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.NewImageBean;
import com.a3733.gamebox.databinding.ItemPhotoVpNewGameBinding;
import com.a3733.gamebox.util.DialogManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;
import com.github.ybq.android.spinkit.style.Circle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class PhotoViewPagerNewAdapter extends PagerAdapter {

    /**
     * Backing list for the pager; positions index it directly and getCount returns its size.
     */
    public final List<NewImageBean> items = new ArrayList<>();
    public final PhotoViewerNewActivity activity;
    /**
     * Position whose photo page starts with its spinner hidden; cleared to -1 after first use, so
     * only the first page built there skips the spinner.
     */
    public int rawPosition;
    /**
     * Root view of each live page keyed by position, not the SmoothImageView inside it.
     */
    public final SparseArray<View> photoViews = new SparseArray<>();
    /**
     * Shared by every page's touch listener, so only one gesture is tracked at a time.
     */
    public float startX;
    public float currentX;
    /**
     * When true, long-press on a photo is consumed without showing the save dialog.
     */
    public boolean localImage;

    public PhotoViewPagerNewAdapter(PhotoViewerNewActivity activity) {
        this.activity = activity;
    }

    /**
     * Inserts before the item now at pos, shifting later items; pos must be between 0 and the list
     * size or List.add throws.
     */
    public void addItem(int pos, String url) {
        items.add(pos, new NewImageBean(url));
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page captures its position in listeners, so telling the pager no position survives
        // forces all pages to be destroyed and rebuilt on each data change.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Identity check keeps a newer page already stored at this position from being removed
        // when an older one is destroyed.
        if (photoViews.get(position) == object) {
            photoViews.remove(position);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns null for a position whose page is not currently instantiated.
     */
    public View getPhotoView(int position) {
        return photoViews.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int i) {
        final NewImageBean bean = items.get(i);
        View view;

        // No game means a plain photo page; otherwise a game card is built in the else branch.
        if (bean.getGame() == null) {
            view = View.inflate(activity, R.layout.item_progress_photo, null);
            final SmoothImageView photoView = view.findViewById(R.id.photoView);
            photoViews.put(i, view);

            final ProgressBar progressBar = view.findViewById(R.id.progressBar);
            SpriteContainer primaryCircle = new Circle();
            // Replaces the default indeterminate drawable with a circle tinted in the primary
            // color.
            primaryCircle.setColor(activity.getResources().getColor(R.color.colorPrimary));
            progressBar.setIndeterminateDrawable(primaryCircle);

            // The bean's bounds give the start rectangle for the zoom animation.
            photoView.setThumbRect(bean.getBounds());//设置起始的大小

            // The page for the opening position hides its spinner once; resetting rawPosition
            // means a later rebuild of that page shows it again.
            if (i == rawPosition) {
                progressBar.setVisibility(View.INVISIBLE);
                rawPosition = -1;
            }

            // Fades the activity background to 0, then runs the exit animation and finishes the
            // activity only when that animation reports completion.
            photoView.setTransformOutListener(new SmoothImageView.OnTransformOutListener() {
                @Override
                public void onTransformOut() {
                    activity.onAlphaChange(0);
                    photoView.transformOut(status -> activity.superFinish());
                }
            });

            // Drag-to-dismiss alpha is passed straight to the activity so the background fades
            // with the photo.
            photoView.setAlphaChangeListener(alpha -> activity.onAlphaChange(alpha));

            // 防止点击过快
            RxView.clicks(view)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        // throttleFirst lets the first click through and drops others for 500 ms,
                        // so a burst of taps calls finish once.
                        @Override
                        public void accept(Object o) throws Exception {
                            activity.finish();
                        }
                    })
            ;

            // No load is started once the activity is finishing, since the page is about to go
            // away.
            if (!ActivityUtils.isFinishing(activity)) {
                // Caches both the source and the transformed image on disk.
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                final RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Both callbacks only hide the spinner and return false, so Glide still
                        // applies the result or error to the target itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                };

                String path = bean.getImgUrl();

                // Remote URLs load the full image on Wi-Fi and the thumbnail otherwise; any other
                // path is treated as local and its spinner is hidden at once.
                if (path.startsWith("http")) {
                    boolean wifi = NetworkUtils.isWifi(activity, false);//避免流量下载不加载原图
                    Glide.with(activity)
                            .load(GlideUtils.wrapUrl(wifi ? bean.getImgUrl() : bean.getThumbUrl()))
                            .apply(requestOptions)
                            .listener(requestListener)
                            .into(photoView);
                } else {
                    progressBar.setVisibility(View.GONE);
                    GlideUtils.loadImage(activity, path, photoView);
                }
            }

            // A tap on the photo itself goes through the activity's back handling rather than
            // finish.
            photoView.setOnPhotoTapListener((view1, x, y) -> activity.onBackPressed());

            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (localImage)//本地图片不显示长按弹框
                        return true;

                    // Without an SD card the save is abandoned with a message.
                    if (!FileUtils.hasSdCard()) {
                        AlertDialogUtils.showMessage(activity, "未检测到SD卡，无法保存图片");
                        return false;
                    }

                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Both outcomes show the save dialog; the granted flag only selects the
                    // destination directory and the kind of confirmation.
                    PermissionUtils.requestPermissions(activity, permissions, "保存照片到SD卡需要存储权限哦~", new PermissionListener() {
                        @Override
                        public void onGranted(boolean allGranted) {
                            showSaveConfirm(true);
                        }

                        @Override
                        public void onDenied() {
                            showSaveConfirm(false);
                        }

                        private void showSaveConfirm(final boolean allGranted) {
                            DialogManager.getInstance().showImageViewerSaveDialog(activity, () -> {
                                // Downloads the full image URL, not the thumbnail, regardless of
                                // network type.
                                GlideUtils.downloadImage(activity, bean.getImgUrl(), new SimpleTarget<File>() {
                                    @Override
                                    public void onResourceReady(File resource, Transition<? super File> transition) {
                                        String suffix = FileUtils.getSuffix(bean.getImgUrl());
                                        // Millisecond timestamp plus the suffix
                                        // FileUtils.getSuffix gives for the URL, so repeated saves
                                        // of one image get distinct names.
                                        String fileName = System.currentTimeMillis() + suffix;

                                        String path;
                                        // Granted saves go under the public Pictures directory on
                                        // the SD card; otherwise under the app's own Pictures
                                        // files directory.
                                        if (allGranted) {
                                            path = FileUtils.getSdCardPath()
                                                    + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
                                        } else {
                                            path = FileUtils.getAppFilesDir(activity, Environment.DIRECTORY_PICTURES);
                                        }

                                        // The configured directory name is appended to either base
                                        // path.
                                        path += HMConfig.getDirName();

                                        // 默认保存位置
                                        File imgFile = FileUtils.createFile(path, fileName);
                                        try {
                                            FileUtils.copyFile(resource, imgFile);
                                            // Asks the media scanner to index the new file so
                                            // gallery apps can list it.
                                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imgFile.getAbsolutePath())));
                                            // Granted saves get a toast; the app-directory case
                                            // shows a dialog so the path stays readable.
                                            if (allGranted) {
                                                ToastUtils.show(activity, "图片已保存 -> " + imgFile.getAbsolutePath());
                                            } else {
                                                AlertDialogUtils.showMessageWithTitle(activity, "图片已保存", imgFile.getAbsolutePath());
                                            }
                                        } catch (IOException e) {
                                            // Copy failures are logged and the exception message
                                            // is shown as a toast.
                                            e.printStackTrace();
                                            ToastUtils.show(activity, e.getMessage());
                                        }
                                    }
                                });
                                // The dialog callback must return a value, so null is returned
                                // after starting the download.
                                return null;
                            });
                        }
                    });

                    // Returns false after starting the permission request, so the long press is
                    // reported as not handled.
                    return false;
                }
            });
        } else {
            // Game card page: inflated through data binding and stored in photoViews like photo
            // pages.
            ItemPhotoVpNewGameBinding binding =
                    DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_photo_vp_new_game, null, false);
            view = binding.getRoot();
            photoViews.put(i, view);

            BeanGame game = bean.getGame();

            // The shared list helper fills the card's game fields from the bean's game.
            UpGameListAdapter.Companion.setGameInfo(activity, binding,
                    0, game, 0, 100, 0, false,
                    null);

            // Tags are added first, then every TextView child is restyled with a light background,
            // 10 sp text and a grey color.
            CommonUtils.INSTANCE.setSpecialTags(activity, binding.layoutTag, game.getExtraInfo());
            // 调整标签样式
            for (int j = 0; j < binding.layoutTag.getChildCount(); j++) {
                View child = binding.layoutTag.getChildAt(j);
                if (child instanceof TextView) {
                    TextView tv = (TextView) child;
                    tv.setBackgroundResource(R.drawable.shape_f7f7f8_r4);
                    tv.setTextSize(10);
                    tv.setIncludeFontPadding(false);
                    tv.setTextColor(Color.parseColor("#93999F"));
                }
            }

            // At density 3, 110dp is 330px taken off the value from ScreenUtils.getScreenWidth().
            binding.tvDescribe.setMaxWidth(ScreenUtils.getScreenWidth() - DisplayUtils.dp2px(110));

            // 下载按钮高度
            binding.downloadButton.setHeight(DisplayUtils.dp2px(40));
            // 判断是否只显示 {我的下载} 按钮
            if (binding.downloadButton.isDownText()) {
                binding.llMyDownload.setVisibility(View.VISIBLE);
                binding.llDownloadButton.setVisibility(View.GONE);
                String sizeA = game.getSizeA();
                //大小
                binding.tvSize.setText(sizeA);
            } else {
                binding.llMyDownload.setVisibility(View.GONE);
                binding.llDownloadButton.setVisibility(View.VISIBLE);
            }

            binding.llMyDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps back to the button row and fires the button's own click, so download
                    // logic lives in one place.
                    binding.llMyDownload.setVisibility(View.GONE);
                    binding.llDownloadButton.setVisibility(View.VISIBLE);
                    binding.downloadButton.performClick();
                }
            });

            // Setting a listener makes the card root clickable.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 仅拦截点击
                }
            });
        }

        // Returning true takes the whole gesture on this page. A release to the left of the press
        // point, such as down at x=500 and up at x=300 (distance 200), shows the "end reached"
        // toast on the last page.
        view.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://按下
                        startX = motionEvent.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentX = motionEvent.getX();
                        break;
                    case MotionEvent.ACTION_UP://抬起
                    case MotionEvent.ACTION_CANCEL:// 事件被拦截
                        currentX = motionEvent.getX();
                        float distance = startX - currentX;
                        // i is the position captured when this page was built, which stays correct
                        // because every data change rebuilds all pages.
                        if (distance > 0 && i == getCount() - 1) {
                            ToastUtils.show(activity, "已经浏览到底啦~");
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // The page view is both added to the container and returned as the pager's key object,
        // which isViewFromObject matches by identity.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    public void setIsLocalImage(boolean localImage) {
        this.localImage = localImage;
    }

    /**
     * Copies the given list into the adapter's own list; null leaves the pager empty.
     */
    public void setItems(List<NewImageBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Must be set before the pager builds the opening page, since instantiateItem reads and clears
     * it.
     */
    public void setRawPosition(int rawPosition) {
        this.rawPosition = rawPosition;
    }

}
