package com.a3733.cwbgamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.magic.GalleryMagic;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.zhekouo.yyx.R;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Grid of picked comment photos plus one trailing add tile, capped at maxSize cells in total.
 */
public class UpCommentPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Total cell cap, including the add tile. It can be changed through setMaxSize.
     */
    public int maxSize = 9;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;

    public LayoutInflater inflater;
    public ArrayList<GalleryMagic.BeanImage> images;
    public Context context;

    public UpCommentPhotoAdapter(Context context, ArrayList<GalleryMagic.BeanImage> images) {
        this.images = images;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * One cell per image plus the add tile, never more than maxSize. With maxSize 9: 3 images give
     * 4 cells, 8 give 9, and 9 or more give 9 photos with no add tile.
     */
    @Override
    public int getItemCount() {
        if (images.size() + 1 > maxSize) {
            return maxSize;
        } else {
            return images.size() + 1;
        }
    }

    /**
     * The add tile is the first cell past the last image. It disappears once the images fill the
     * cap, because that index is then never reached.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == images.size() && position != maxSize) {
            return TYPE_ADD;
        }
        return TYPE_PHOTO;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);

        if (viewType == TYPE_ADD) {
            // Guards against a holder of the other type, so the casts below cannot fail.
            if (!(holder instanceof AddImageViewHolder)) {
                return;
            }
            AddImageViewHolder addHolder = (AddImageViewHolder) holder;
            // 加号
            RxView.clicks(AddImageViewHolder.getAddImage(addHolder))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // The add tile reports delete=false and position equal to images.size().
                        // Taps within 500 ms of the last one are dropped.
                        if (mIUserChooseToSeeOrDelete != null) {
                            mIUserChooseToSeeOrDelete.onImageOperate(AddImageViewHolder.getAddImage(addHolder), position, false);
                        }
                    });
            return;
        } else if (viewType == TYPE_PHOTO) {
            if (!(holder instanceof PhotoImageViewHolder)) {
                return;
            }
            PhotoImageViewHolder photoHolder = (PhotoImageViewHolder) holder;
            // 加载图片
            String path = getPath(images.get(position));
            // getPath never returns null, so startsWith is safe here. An empty path falls through
            // to the local-file branch. The "http" prefix also matches https.
            if (path.startsWith("http")) {
                // The context is cast to Activity here, so remote URLs load only when the adapter
                // was built with an Activity.
                GlideUtils.loadUrl((Activity) context, path, PhotoImageViewHolder.getPhoto(photoHolder));
            } else {
                // Anything that is not a URL is treated as a file system path.
                Uri uri = Uri.fromFile(new File(path));
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop()
                        .placeholder(R.mipmap.__picker_ic_photo_black_48dp)
                        .error(R.mipmap.__picker_ic_broken_image_black_48dp);
                // Crop first, then round the 4 dp corners, so the rounding applies to the cropped
                // square.
                requestOptions.transforms(new CenterCrop(),
                        new RoundedCorners(DisplayUtils.dpToPx(4.0F)));
                Glide.with(context)
                        .load(uri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(PhotoImageViewHolder.getPhoto(photoHolder));
            }
            // Tapping the selected marker reports delete=true for this position.
            RxView.clicks(PhotoImageViewHolder.getSelected(photoHolder))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (mIUserChooseToSeeOrDelete != null) {
                                mIUserChooseToSeeOrDelete.onImageOperate(PhotoImageViewHolder
                                        .getSelected(photoHolder), position, true);
                            }
                        }
                    });
            // Tapping the photo itself reports delete=false, the same flag as the add tile. The
            // listener tells them apart by position.
            RxView.clicks(PhotoImageViewHolder.getPhoto(photoHolder))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (mIUserChooseToSeeOrDelete != null) {
                                mIUserChooseToSeeOrDelete
                                        .onImageOperate(PhotoImageViewHolder.getPhoto(photoHolder), position, false);
                            }
                        }
                    });
        }
    }

    /**
     * Every view type other than TYPE_ADD gets a photo holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_ADD) {
            View view = inflater.inflate(R.layout.item_picker_photo_up_comment, parent, false);
            return new PhotoImageViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_add_up_comment, parent, false);
            return new AddImageViewHolder(view);
        }
    }

    /**
     * The returned boolean is ignored by this adapter.
     */
    public interface OnOprateImageListener {
        boolean onImageOperate(View view, int position, boolean delete);
    }

    public OnOprateImageListener mIUserChooseToSeeOrDelete;

    /**
     * Stays null until set. Taps are then ignored.
     */
    public void setIsUserChooseToDeleteImage(OnOprateImageListener iUserChooseToSeeOrDelete) {
        this.mIUserChooseToSeeOrDelete = iUserChooseToSeeOrDelete;
    }

    /**
     * Prefers the image's own path and falls back to its local media path when that is empty.
     * Returns "" for a null image or when no path exists.
     */
    public String getPath(GalleryMagic.BeanImage image) {
        String path = "";
        if (image != null) {
            path = image.getPath();
            if (TextUtils.isEmpty(path)) {
                if (image.getLocalMedia() != null) {
                    path = image.getLocalMedia().getPath();
                }
            }
        }
        return path == null ? "" : path;
    }

    /**
     * Does not refresh the list. The new cap takes effect on the next notify.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Cell showing one picked photo with a selection marker on top.
     */
    public static class PhotoImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;
        public ImageView selected;

        public PhotoImageViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
            selected = itemView.findViewById(R.id.v_selected);
        }

        public static ImageView getPhoto(PhotoImageViewHolder holder) {
            return holder.photo;
        }

        public static ImageView getSelected(PhotoImageViewHolder holder) {
            return holder.selected;
        }
    }

    /**
     * Cell holding the add button.
     */
    public static class AddImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImage;

        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
            addImage = itemView.findViewById(R.id.ivAddImage);
        }

        public static ImageView getAddImage(AddImageViewHolder holder) {
            return holder.addImage;
        }
    }
}
