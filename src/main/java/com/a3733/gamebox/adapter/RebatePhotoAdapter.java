/*
 * Shows a grid of chosen photos followed by one "add" cell, capped at maxSize cells in total, for
 * picking images to upload. Each cell is one of two view holder types. getItemViewType decides
 * which type a position gets from the photo count, and onBindViewHolder loads the image from a web
 * URL or a local file. Clicks on the add cell, on a photo and on a photo's selected mark go to one
 * OnOprateImageListener, with a flag that is true only for the mark. maxSize, the add layout and
 * the close icon can be swapped through setters.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.GalleryMagic;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RebatePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    /**
     * Holds the caller's list by reference, so the caller's later changes show up after a notify
     * call; position i of a photo cell is index i of this list.
     */
    public final ArrayList<GalleryMagic.BeanImage> photos;

    public final LayoutInflater inflater;
    public final Context context;
    /**
     * Counts the add cell as well as the photos, so with the default 9 at most 8 photos plus the
     * add cell, or 9 photos alone, are shown.
     */
    public int maxSize = 9; // 相册中最多有多少张图片
    public int addLayoutId = R.layout.rebate_item_add;
    public int closeResId = R.mipmap.ic_rebate_delete;

    /**
     * Prefers the bean's own path and falls back to its local media path when that is empty;
     * returns "" rather than null for a null image or a missing path, so callers can call
     * startsWith safely.
     */
    public static String getPath(GalleryMagic.BeanImage image) {
        String url = "";
        if (image != null) {
            String path = image.getPath();
            if (TextUtils.isEmpty(path) && image.getLocalMedia() != null) {
                path = image.getLocalMedia().getPath();
            }
            if (path != null) {
                url = path;
            }
        }
        return url;
    }

    public RebatePhotoAdapter(Context context, ArrayList<GalleryMagic.BeanImage> list) {
        this.photos = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add button, capped by maxSize: 3 photos give 4 cells, 9 photos
        // give min(10, 9) = 9 cells, so the add cell drops out once the list is full.
        int size = photos.size() + 1;
        if (size > maxSize) {
            size = maxSize;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits right after the last photo, so with 3 photos position 3 is TYPE_ADD;
        // with 9 photos and maxSize 9 that position is never laid out, and every shown position is
        // a photo.
        return position == photos.size() && position != maxSize ? TYPE_ADD : TYPE_PHOTO;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int possition) {
        if (getItemViewType(possition) == TYPE_ADD) {
            if (holder instanceof AddImageViewHolder) {
                AddImageViewHolder addHolder = (AddImageViewHolder) holder;
                // throttleFirst drops repeat taps within 500 ms so a double tap does not open the
                // picker twice; the add cell reports isDelete as false.
                RxView.clicks(addHolder.getAddImageLayout())
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (mIUserChooseToSeeOrDelete != null) {
                                    mIUserChooseToSeeOrDelete.onImageOperate(addHolder.getAddImageLayout(), possition, false);
                                }
                            }
                        });
                // The "up to N" text is only filled in for the default add layout; any other
                // layout set through setAddLayoutId gets no text.
                if (addLayoutId == R.layout.rebate_item_add) {
                    addHolder.getCountText().setText("最多支持上传" + maxSize + "张");
                }
            }
        } else if (getItemViewType(possition) == TYPE_PHOTO) {
            if (holder instanceof PhotoImageViewHolder) {
                PhotoImageViewHolder photoHolder = (PhotoImageViewHolder) holder;
                String path = getPath(photos.get(possition));
                // Remote URLs go through GlideUtils, which needs the context to be an Activity, so
                // the adapter must be built with one when photos can be URLs.
                if (path.startsWith("http")) {
                    GlideUtils.loadImage((Activity) context, path, photoHolder.getPhotoImage());
                } else {
                    // Any other path, including "", is treated as a local file and loaded through
                    // a file Uri.
                    File imageFile = new File(path);
                    Uri uri = Uri.fromFile(imageFile);
                    // Crops to fill the cell and shows the picker's placeholder while loading and
                    // its broken-image icon when loading fails.
                    BaseRequestOptions<RequestOptions> imageOptions = new RequestOptions();
                    imageOptions.centerCrop()
                            .placeholder(R.mipmap.__picker_ic_photo_black_48dp)
                            .error(R.mipmap.__picker_ic_broken_image_black_48dp);
                    Glide.with(context)
                            .load(uri)
                            .apply(imageOptions)
                            .thumbnail(0.1f)
                            .into(photoHolder.getPhotoImage());
                }
                // Set on every bind so that a close icon changed through setCloseResId reaches
                // recycled holders too.
                photoHolder.getCloseImage().setImageResource(closeResId);
                // A tap on the selected mark is the delete action, reported with isDelete true and
                // this cell's position.
                RxView.clicks(photoHolder.getSelectedMark())
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (mIUserChooseToSeeOrDelete != null) {
                                    mIUserChooseToSeeOrDelete.onImageOperate(photoHolder.getSelectedMark(), possition, true);
                                }
                            }
                        });
                // A tap on the photo itself is the view action, reported with isDelete false.
                RxView.clicks(photoHolder.getPhotoImage())
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (mIUserChooseToSeeOrDelete != null) {
                                    mIUserChooseToSeeOrDelete.onImageOperate(photoHolder.getPhotoImage(), possition, false);
                                }
                            }
                        });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ADD gets a photo holder.
        if (viewType != TYPE_ADD) {
            View v = inflater.inflate(R.layout.item_rebate_picker_photo, parent, false);
            return new PhotoImageViewHolder(v);
        } else {
            // A layout set through setAddLayoutId must contain llAddImage, because the click
            // binding uses it without a null check.
            View v = inflater.inflate(addLayoutId, parent, false);
            return new AddImageViewHolder(v);
        }
    }

    /**
     * Changes getItemCount and getItemViewType, so RecyclerView only picks the new cap up after
     * the adapter is notified.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setAddLayoutId(int addLayoutId) {
        this.addLayoutId = addLayoutId;
    }

    public void setCloseResId(int closeResId) {
        this.closeResId = closeResId;
    }

    public static class AddImageViewHolder extends RecyclerView.ViewHolder {
        public final View addImageLayout;
        public final TextView countText;

        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.addImageLayout = itemView.findViewById(R.id.llAddImage);
            this.countText = itemView.findViewById(R.id.tvCount);
        }

        public View getAddImageLayout() {
            return addImageLayout;
        }

        public TextView getCountText() {
            return countText;
        }
    }

    public static class PhotoImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView photoImage;
        public final View selectedMark;
        public final ImageView closeImage;

        public PhotoImageViewHolder(View itemView) {
            super(itemView);
            this.photoImage = itemView.findViewById(R.id.iv_photo);
            this.selectedMark = itemView.findViewById(R.id.v_selected);
            this.closeImage = itemView.findViewById(R.id.closeIv);
        }

        public ImageView getCloseImage() {
            return closeImage;
        }

        public ImageView getPhotoImage() {
            return photoImage;
        }

        public View getSelectedMark() {
            return selectedMark;
        }
    }

    /**
     * When null, every click is ignored; the listener's boolean result is not read by this
     * adapter.
     */
    public OnOprateImageListener mIUserChooseToSeeOrDelete;

    /**
     * 图片点击回调（查看或删除）
     */
    public interface OnOprateImageListener {
        /**
         * @param imageView 被点击的控件
         * @param possition 图片的位置
         * @param isDelete  是否是删除图片操作
         */
        boolean onImageOperate(View imageView, int possition, boolean isDelete);
    }

    /**
     * One listener serves all three click kinds; the view passed to it tells which one fired.
     */
    public void setIsUserChooseToDeleteImage(OnOprateImageListener listener) {
        this.mIUserChooseToSeeOrDelete = listener;
    }
}
