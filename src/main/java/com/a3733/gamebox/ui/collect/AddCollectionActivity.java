/*
 * Builds the screen where a user assembles a collection from a cover image cropped from the
 * gallery, a set of games chosen on AddCollectionSelectActivity, and title, subtitle and
 * introduction text. The chosen games travel as a serializable list. Opening the select screen
 * passes the current list out, onActivityResult reads the returned list, and updateSelectedGames
 * rebuilds the tag row from it. Each tag can be tapped to drop its game. submit checks the game
 * count, then the title, then the subtitle, before showing a success dialog that closes the
 * screen. Every click handler is an RxView stream that keeps only the first tap in each 500 ms
 * window.
 */
package com.a3733.gamebox.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.ViewUtil;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddCollectionActivity extends BaseActivity {

    @BindView(R.id.llImage)
    View llImage;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.llSelectGame)
    View llSelectGame;
    @BindView(R.id.tagGame)
    TagGroup tagGame;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etSubtitle)
    EditText etSubtitle;
    @BindView(R.id.etIntroduction)
    EditText etIntroduction;
    @BindView(R.id.tvNorm)
    TextView tvNorm;

    /**
     * Games currently shown as tags. It is null until the select screen first returns, and an
     * empty result stores a new empty list. Tag clicks remove games from this same list.
     */
    public List<BeanGame> selectedGames;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_collection;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void init() {
        setTitleText(getString(R.string.add_collection));
        setupStatusBar();
        setToolbarLineViewVisibility(View.GONE);
        setupSubmitButton();
        initListener();
    }

    public final void setupSubmitButton() {
        toolbar.getTv_right_title().setText(getString(R.string.submit));
        toolbar.getTv_right_title().setVisibility(View.VISIBLE);
        toolbar.getTv_right_title().setTextColor(getResources().getColor(R.color.white));
        toolbar.getTv_right_title().setBackgroundResource(R.drawable.layer_list_download_normal);
        ViewUtil.setCornerRadius(toolbar.getTv_right_title(), SizeUtils.dp2px(21));

        // throttleFirst passes the first tap and ignores further taps for 500 ms, so a quick
        // double tap cannot run submit twice.
        RxView.clicks(toolbar.getTv_right_title())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        submit();
                    }
                });
    }

    public final void initListener() {
        RxView.clicks(llImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openGallerySingle();
                    }
                });

        RxView.clicks(llSelectGame)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Passes the current list, which may still be null, so the select screen
                        // can pre-mark games already picked. The answer arrives in
                        // onActivityResult under REQUEST_CODE_ADD.
                        AddCollectionSelectActivity.start(selfActivity, selectedGames);
                    }
                });

        RxView.clicks(tvNorm)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String url = ApiUrl.App.hjgfUrl();
                        WebViewActivity.start(selfActivity, url);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked. The select screen puts its list
        // into the result in finish, so a back press also returns the edited list.
        if (requestCode == AddCollectionSelectActivity.REQUEST_CODE_ADD && data != null) {
            List<BeanGame> selectedGames = (List<BeanGame>) data.getSerializableExtra("array");
            updateSelectedGames(selectedGames);
        }
    }

    /**
     * The parameter shadows the field. When it is non-empty, the field and the adapter hold that
     * same list, so removals made by tag clicks are seen by getCount. Example: a null or empty
     * result hides the tag row, stores a fresh empty list and clears the old tags.
     */
    public final void updateSelectedGames(final List<BeanGame> selectedGames) {
        tagGame.setVisibility(CollectionUtil.isEmpty(selectedGames) ? View.GONE : View.VISIBLE);

        this.selectedGames = CollectionUtil.isEmpty(selectedGames) ? new ArrayList<BeanGame>() : selectedGames;
        if (CollectionUtil.isEmpty(selectedGames)) {
            tagGame.removeAllViews();
            return;
        }
        tagGame.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int getCount() {
                return selectedGames.size();
            }

            @Override
            public View getView(String category, int position) {
                return createSelectGameView(selectedGames.get(position));
            }
        });
    }

    public final View createSelectGameView(final BeanGame beanGame) {
        final View itemView = View.inflate(this, R.layout.item_add_collection_select_game, null);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(beanGame.getTitle());
        }

        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Removes the bean instance captured for this tag and then drops only this
                        // view. Example: removing the last remaining game makes the size 0, so the
                        // row is set to GONE.
                        selectedGames.remove(beanGame);

                        tagGame.removeView(itemView);
                        tagGame.setVisibility(selectedGames.size() == 0 ? View.GONE : View.VISIBLE);
                    }
                });

        return itemView;
    }

    public final void submit() {
        // At least five games are required. A list of four, or a null list when the select screen
        // was never used, shows the insufficient toast.
        if (selectedGames == null || selectedGames.size() < 5) {
            ToastUtils.show(this, getString(R.string.toast_game_insufficient));
            return;
        }

        // The title is checked before the subtitle, so only the first missing field is reported.
        // The introduction is not checked.
        if (isEmptyText(etTitle.getText().toString())) {
            ToastUtils.show(this, getString(R.string.toast_title_empty));
            return;
        }

        if (isEmptyText(etSubtitle.getText().toString())) {
            ToastUtils.show(this, getString(R.string.toast_subtitle_empty));
            return;
        }

        // Reached only when all three checks pass. The helper shows the dialog and then finishes
        // the activity.
        AlertDialogUtils.showDialogThenFinish(this, getString(R.string.tips), getString(R.string.toast_submit_success));
    }

    public void openGallerySingle() {
        GalleryMagic.openGalleryWithCrop(selfActivity, new GalleryMagic.GalleryCallback() {
            @Override
            public void onSuccess(String path) {
                // Swaps the placeholder background once a crop succeeds. The cropped file is then
                // loaded into the thumbnail with rounded corners of radius 10.
                llImage.setBackgroundResource(R.drawable.shape_black_50_co10);
                GlideUtils.loadFileRounded(
                                        AddCollectionActivity.this,
                                        new File(path),
                                        ivThumb,
                                        10.0F,
                                        0);
            }

            @Override
            public void onError(String errorStr) {
                // Shows the gallery helper's error text unchanged.
                ToastUtils.show(selfActivity, errorStr);
            }
        });
    }

}
