/*
 * Shows a grid of picked images followed by one "add" tile, never more than maxSize cells, and
 * reports taps through a single OnOprateImageListener. getItemCount and getItemViewType together
 * decide whether the add tile exists. onCreateViewHolder inflates one layout per view type, and
 * onBindViewHolder loads each image from a URL or a local file and wires throttled click streams.
 * The images list passed in is stored, not copied, so outside edits to it appear only after a
 * notify call.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static int TYPE_ADD = 1;
    public final static int TYPE_PHOTO = 2;
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<GalleryMagic.BeanImage> images;
    /**
     * Upper bound on cells, counting the add tile; once the images fill it, the add tile
     * disappears.
     */
    public int maxSize = 9;
    public OnOprateImageListener mIUserChooseToSeeOrDelete;

    public PhotoAdapter(Context context, ArrayList<GalleryMagic.BeanImage> images) {
        this.images = images;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Prefers the bean's own path and falls back to its local media path when that is empty. It
     * never returns null: a null image, or a bean with neither path set, gives "".
     */
    public static String getPath(GalleryMagic.BeanImage image) {
        String path = "";
        if (image != null) {
            path = image.getPath();
            if (TextUtils.isEmpty(path) && image.getLocalMedia() != null) {
                path = image.getLocalMedia().getPath();
            }

            if (path == null) {
                path = "";
            }
        }
        return path;
    }

    @Override
    public int getItemCount() {
        // Reserve one cell for the add tile, then cap it. With maxSize 9, 3 images give 4 cells; 9
        // images give min(10, 9) = 9 cells and no add tile.
        int count = images.size() + 1;
        if (count > maxSize) {
            count = maxSize;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits at index images.size(), just after the last image; for example, with 3
        // images, position 3 is the add tile.
        if (position == images.size() && position != maxSize) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            if (!(holder instanceof AddImageViewHolder)) return;
            final AddImageViewHolder addHolder = (AddImageViewHolder) holder;

            // Clicks are throttled to one per 500 ms so a double tap does not reach the listener
            // twice. The add tile reports isSelect false, and the position passed is the one
            // captured at bind time.
            RxView.clicks(AddImageViewHolder.getImageView(addHolder))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (mIUserChooseToSeeOrDelete != null) {
                                mIUserChooseToSeeOrDelete.onImageOperate(AddImageViewHolder.getImageView(addHolder), position, false);
                            }
                        }
                    });
        } else if (getItemViewType(position) == TYPE_PHOTO) {
            if (!(holder instanceof PhotoImageViewHolder)) return;
            final PhotoImageViewHolder photoHolder = (PhotoImageViewHolder) holder;
            // An empty path does not start with "http", so it takes the local-file branch.
            String path = getPath(images.get(position));
            if (path.startsWith("http")) {// 网络地址
                // Anything starting with "http", https included, is loaded as a remote URL; this
                // cast needs the adapter to be built with an Activity context.
                GlideUtils.loadUrl((Activity) context, path, PhotoImageViewHolder.getPhotoImageView(photoHolder));
            } else {
                // Other paths are treated as local files: centre-cropped, with a placeholder while
                // loading, a broken-image icon on failure and a thumbnail at 10% size loaded
                // first.
                Uri uri = Uri.fromFile(new File(path));
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                options.centerCrop().placeholder(R.mipmap.__picker_ic_photo_black_48dp).error(R.mipmap.__picker_ic_broken_image_black_48dp);
                Glide.with(context).load(uri).apply(options).thumbnail(0.1f).into(PhotoImageViewHolder.getPhotoImageView(photoHolder));

            }

            // Tapping the selection overlay reports isSelect true, which separates it from a tap
            // on the photo itself.
            RxView.clicks(PhotoImageViewHolder.getSelectedView(photoHolder))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (mIUserChooseToSeeOrDelete != null) {
                                mIUserChooseToSeeOrDelete.onImageOperate(PhotoImageViewHolder.getSelectedView(photoHolder), position, true);
                            }
                        }
                    });

            // A tap on the photo reports isSelect false, the same flag as the add tile, so only
            // the view and position tell the two apart.
            RxView.clicks(PhotoImageViewHolder.getPhotoImageView(photoHolder))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (mIUserChooseToSeeOrDelete != null) {
                                mIUserChooseToSeeOrDelete.onImageOperate(PhotoImageViewHolder.getPhotoImageView(photoHolder), position, false);
                            }
                        }
                    });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ADD gets the photo layout.
        if (viewType == TYPE_ADD) {
            View view = inflater.inflate(R.layout.item_add, parent, false);
            return new AddImageViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_picker_photo, parent, false);
            return new PhotoImageViewHolder(view);
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and null silences all tap reports.
     */
    public void setIsUserChooseToDeleteImage(OnOprateImageListener listener) {
        mIUserChooseToSeeOrDelete = listener;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Receives the tapped view, its adapter position and whether the selection overlay was the
     * target; the adapter ignores the returned boolean.
     */
    public interface OnOprateImageListener {
        boolean onImageOperate(View view, int position, boolean isSelect);
    }

    /**
     * Holds the image and its overlay from item_picker_photo; the static getters only return those
     * fields.
     */
    public static class PhotoImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoImageView;
        public RelativeLayout selectedView;

        public PhotoImageViewHolder(View itemView) {
            super(itemView);
            photoImageView = itemView.findViewById(R.id.iv_photo);
            selectedView = itemView.findViewById(R.id.v_selected);
        }

        public static ImageView getPhotoImageView(PhotoImageViewHolder viewHolder) {
            return viewHolder.photoImageView;
        }

        public static RelativeLayout getSelectedView(PhotoImageViewHolder viewHolder) {
            return viewHolder.selectedView;
        }
    }

    public static class AddImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImageView;

        public AddImageViewHolder(@NonNull View view) {
            super(view);
            addImageView = view.findViewById(R.id.ivAddImage);
        }

        public static ImageView getImageView(AddImageViewHolder addImageViewHolder) {
            return addImageViewHolder.addImageView;
        }
    }
}
