/*
 * Shows the paged comment list for one game passed in the fragment arguments. initViews notes
 * which detail activity hosts it, builds a CommentDialogAdapter and loads page 1. loadComments
 * asks for 20 comments per page, feeds them to the adapter and advances pageIndex after each
 * success. Only a first-page success toggles the empty view and posts two RxEvents on RxBus with
 * the counts and rating. While shown, the fragment listens on RxBus for "post_comment" and
 * "order_comment" strings and stops listening when hidden. userPostComment puts a comment built on
 * the device into the list at once, without a reload.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GameDetailCommentFragment extends BaseRecyclerFragment {

    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    public BeanGame game;
    /**
     * At most one of these two is set in initViews, by the host's type; under any other host both
     * stay null, and getData then shows no refresh indicator.
     */
    public GameDetailActivity gameDetailActivity;
    public UpGameDetailActivity upGameDetailActivity;
    public CommentDialogAdapter commentAdapter;

    /**
     * Created each time the fragment is shown and disposed when it is hidden, so events reach it
     * only while it is visible.
     */
    public Disposable commentSubscription;

    public boolean refreshed = false;
    public BeanComment comment;
    /**
     * Rating from the latest successful response. It stays null until the first load succeeds, and
     * the "post_comment" handler then passes 0 as the user's own rating.
     */
    public BeanRating rating;

    /**
     * Stores the game under "item", the same key init2 reads back.
     */
    public static GameDetailCommentFragment newInstance(BeanGame game) {
        GameDetailCommentFragment fragment = new GameDetailCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_comment;
    }

    @Override
    public void init2() {
        // If the argument is missing, game is null and loadComments returns at once, so the list
        // stays empty.
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        if (activity instanceof GameDetailActivity) {
            gameDetailActivity = ((GameDetailActivity) activity);
        } else if (activity instanceof UpGameDetailActivity) {
            upGameDetailActivity = ((UpGameDetailActivity) activity);
        }

        tvEmpty.setText(R.string.no_comment);
        commentAdapter = new CommentDialogAdapter(activity, game, true);
        // Compares with the constant first, so a null class id does not throw and simply leaves
        // the adapter as it is.
        if (game != null && "40".equals(game.getClassid())) {
            commentAdapter.setIsUpDetail();
        }
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(recyclerView);

        // Loads the first page here directly, because isAutoRefreshFirstTime returns false.
        getData();

    }

    public final void getData() {
        pageIndex = 1;
        loadComments(pageIndex);
        // only reloads after the first load show the refresh indicator
        if (refreshed) {
            if (gameDetailActivity != null) {
                gameDetailActivity.setRefreshing(true);
            }
        }
        refreshed = true;
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The pageIndex parameter shadows the field. The callback uses the captured value for addItems
     * and the first-page check, and bumps the field separately. For example, after page 1 succeeds
     * the field is 2, so onLoadMore asks for page 2.
     */
    public final void loadComments(final int pageIndex) {
        if (game == null) {
            return;
        }
        // The sort order is read from the adapter on every call, so a reload after "order_comment"
        // uses whatever order is current.
        HttpApi.getInstance().loadComments(game.getId(),
                commentAdapter.getOrderType(),
                pageIndex, 20, activity,
                new ResponseListener<JBeanCommentList>() {
                    @Override
                    public void onOk(JBeanCommentList bean) {
                        // A reply can arrive after the view is gone. Unbinding nulls llEmptyView,
                        // so the views must not be touched then.
                        if (isViewDestroyed)
                            return;

                        JBeanCommentList.DataBean dataBean = bean.getData();
                        rating = bean.getData().getRating();
                        commentAdapter.setRating(rating);
                        commentAdapter.addItems(dataBean, pageIndex);
                        // Only page 1 updates the empty view and notifies the host, so each reload
                        // sends the comment total and rating once, not once per page.
                        if (pageIndex == 1) {
                            if (dataBean.getCmtSum() == 0) {
                                llEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                llEmptyView.setVisibility(View.GONE);
                            }
                            RxBus.getDefault().post(new GameDetailActivity.RxEvent(game.getId(), dataBean));
                            RxBus.getDefault().post(new GameDetailActivity.RxEvent(dataBean.getRating(), dataBean.getCmtSum()));
                        }
                        // The field advances only on success. A failed page leaves it unchanged,
                        // so the next load-more asks for the same page again.
                        GameDetailCommentFragment.this.pageIndex++;
                        // The first argument is true only when this page returned at least one
                        // comment. An empty page passes false together with the tip text.
                        recyclerView.onOk(dataBean.getComments().size() > 0,
                                getString(R.string.just_waiting_for_your_wonderful_comments));
                    }

                    @Override
                    public void onNg(int errorCode, String message) {
                        if (isViewDestroyed)
                            return;
                        recyclerView.onNg(errorCode, message);
                    }
                });
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onShownChanged(boolean isShown, boolean byInitHide) {
        super.onShownChanged(isShown, byInitHide);

        if (isShown) {
            commentSubscription = RxBus.getDefault().toObservable(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String event) throws Exception {
                            // For "post_comment", the stored rating or 0 is sent as the user's
                            // rating, and the last flag is true unless the game's state is "2".
                            // For "order_comment", the list reloads from page 1.
                            if ("post_comment".equals(event)) {
                                PostCommentActivity.start(activity,
                                        game.getId(),
                                        game.getPackageName(),
                                        rating == null ? 0 : rating.getMyRating(),
                                        !"2".equals(game.getState()));
                            } else if ("order_comment".equals(event)) {
                                onRefresh();
                            }
                        }
                    });
        } else {
            RxBus.disposeSafely(commentSubscription);
        }
    }

    @Override
    public void onLoadMore() {
        loadComments(pageIndex);
    }

    /**
     * Does nothing when data is null or the "content" extra is empty by isEmptyText. Otherwise it
     * builds a comment marked local, with the current user, the device model and the current time
     * in milliseconds. The source id is "" when there is no game.
     */
    public void userPostComment(Intent data) {
        if (data != null) {
            String content = data.getStringExtra("content");
            ArrayList<GalleryMagic.BeanImage> imageList = (ArrayList<GalleryMagic.BeanImage>) data.getSerializableExtra("image_list");


            if (!isEmptyText(content)) {
                comment = new BeanComment();
                comment.setUser(UserMagic.getInstance().getCurrentUser());
                comment.setModel(Build.MODEL);
                comment.setSourceId(game == null ? "" : game.getId());
                comment.setLocal(true);
                comment.setContent(content);
                comment.setCreateTime(System.currentTimeMillis());

                // Image paths are collected only when the first element is a BeanImage. Null
                // entries are skipped, so the path list can be shorter than imageList.
                if (imageList != null && imageList.size() > 0) {
                    List<String> list = new ArrayList<>();
                    Object object = imageList.get(0);
                    if (object instanceof GalleryMagic.BeanImage) {
                        for (GalleryMagic.BeanImage image : imageList) {
                            if (image != null) {
                                list.add(image.getPath());
                            }
                        }
                    }
                    comment.setImages(list);
                }

                // The new comment is listed first, below the rating header when there is one. The
                // adapter is missing while the fragment's view has not been created.
                if (commentAdapter != null) {
                    int position = !commentAdapter.getItems().isEmpty()
                            && commentAdapter.getItems().get(0).getViewType() == CommentDialogAdapter.TYPE_RATING ? 1 : 0;
                    commentAdapter.addItem(position, comment);
                    commentAdapter.notifyDataSetChanged();
                }
                // Clicks the scroll-to-top button so the comment just inserted near the top comes
                // into view.
                if (scrollToTopButton != null) {
                    scrollToTopButton.performClick();
                }
            }
        }
    }

}
