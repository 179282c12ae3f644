/*
 * Shows a single tile for picking a video. The tile is an add button while no path is chosen, and
 * a preview once a path exists. Clicks on either tile are throttled and passed to the listener
 * given to setIsUserChooseToDeleteImage. A flag in each callback tells the preview's selection
 * overlay apart from the image itself.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * MAX caps the row count, so with MAX at 1 the adapter never shows more than one tile.
	 */
	public static final int MAX = 1;
	public static final int TYPE_ADD = 1;
	public static final int TYPE_VIDEO = 2;

	public LayoutInflater inflater;
	public Context context;
	public OnUserChooseOrDeleteListener mListener;

	public ArrayList<String> paths;

	public VideoAdapter(Context context, ArrayList<String> paths) {
		this.paths = paths;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		// Returns the smaller of paths.size()+1 and MAX. With 0 paths this is 1, the add tile.
		// With 1 path, 2 exceeds MAX, so the count stays 1 and that tile is the preview.
		return paths.size()+1 <= MAX ? paths.size()+1 : MAX;
	}

	/**
	 * Worked cases: with 0 paths, position 0 passes 0 == 0 and 0 != 1, giving TYPE_ADD. With 1
	 * path, position 0 fails 0 == 1, giving TYPE_VIDEO.
	 */
	@Override
	public int getItemViewType(int position) {
		// the add slot only appears while fewer than MAX videos are chosen
		return position == paths.size() && position != MAX ? TYPE_ADD : TYPE_VIDEO;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == TYPE_ADD) {
			View view = inflater.inflate(R.layout.item_add, parent, false);
			return new AddImageViewHolder(view);
		} else {
			View view = inflater.inflate(R.layout.item_picker_photo, parent, false);
			return new VideoImageViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		if (getItemViewType(position) == TYPE_ADD) {
			if (holder instanceof AddImageViewHolder){
				final AddImageViewHolder addHolder = ((AddImageViewHolder) holder);
				// throttleFirst passes the first click in each 500 ms window and drops the rest,
				// so a quick double tap reaches the listener once. The position sent is the one
				// captured when this row was bound.
				RxView.clicks(addHolder.image)
						.throttleFirst(500, TimeUnit.MILLISECONDS)
						.subscribe(new Consumer<Object>() {
							@Override
							public void accept(Object o) throws Exception {
								if (mListener != null) {
									mListener.onChooseOrDelete(addHolder.image, position, false);
								}
							}
						});
			}
		} else if (getItemViewType(position) == TYPE_VIDEO) {
			if (holder instanceof VideoImageViewHolder){
				final VideoImageViewHolder videoHolder = (VideoImageViewHolder) holder;

				RequestBuilder<Drawable> loadPath;
				// Remote paths are not fetched: any path starting with http shows the fixed video
				// placeholder. Local paths are loaded as file URIs.
				if (paths.get(position).startsWith("http")) {
					loadPath = Glide.with(context).load(R.mipmap.ic_trade_video_place_holder);
				} else {
					Uri uri = Uri.fromFile(new File(paths.get(position)));
					RequestOptions requestOptions = new RequestOptions();
					requestOptions.centerCrop()
							.placeholder(R.mipmap.__picker_ic_photo_black_48dp)
							.error(R.mipmap.__picker_ic_broken_image_black_48dp);
					// thumbnail(0.1f) has Glide also load a copy at one tenth of the target size,
					// and show it first if it is ready sooner.
					loadPath = Glide.with(context)
							.load(uri)
							.apply(requestOptions)
							.thumbnail(0.1f);
				}
				loadPath.into(videoHolder.image);

				// Taps on the selection overlay report isChoose as true. Taps on the image beneath
				// it report false.
				RxView.clicks(videoHolder.selectedLayout)
						.throttleFirst(500, TimeUnit.MILLISECONDS)
						.subscribe(new Consumer<Object>() {
							@Override
							public void accept(Object o) throws Exception {
								if (mListener != null) {
									mListener.onChooseOrDelete(videoHolder.selectedLayout, position, true);
								}
							}
						});

				RxView.clicks(videoHolder.image)
						.throttleFirst(500, TimeUnit.MILLISECONDS)
						.subscribe(new Consumer<Object>() {
							@Override
							public void accept(Object o) throws Exception {
								if (mListener != null) {
									mListener.onChooseOrDelete(videoHolder.image, position, false);
								}
							}
						});
			}
		}
	}

	public static class AddImageViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;

		public AddImageViewHolder(@NonNull View itemView) {
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.ivAddImage);
		}
	}

	public static class VideoImageViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		public RelativeLayout selectedLayout;

		public VideoImageViewHolder(View itemView) {
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.iv_photo);
			selectedLayout = (RelativeLayout) itemView.findViewById(R.id.v_selected);
		}
	}

	public interface OnUserChooseOrDeleteListener {
		boolean onChooseOrDelete(View view, int position, boolean isChoose);
	}

	/**
	 * Passing null turns off every click callback, because each handler checks for a listener
	 * first.
	 */
	public void setIsUserChooseToDeleteImage(OnUserChooseOrDeleteListener listener) {
		mListener = listener;
	}
}
