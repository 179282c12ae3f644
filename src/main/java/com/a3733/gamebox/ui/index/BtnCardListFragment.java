/*
 * Shows the gift cards of one category. Pages from getCardList fill a GameGiftAdapter, and the
 * first page's hot cards fill an auto-turning, zoom-transformed banner inside a header attached to
 * the RecyclerView. A successful response with data makes the header visible. Page 1 alone decides
 * whether the hot-gift area is shown and rebuilds the banner. User events only set needsRefresh,
 * leaving any reload to the base class. Banner pages come from LocalViewHolder, and tapping one
 * opens the gift detail for that card. The binding class fills the view fields and nulls them on
 * unbind, so callbacks that arrive late check them for null.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.viewpager.transforms.ZoomOutSlideTransformer;
import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.CBOnItemClickListener;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;
import cn.melsavio.libraries.widget.roundimage.RoundImageView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtnCardListFragment extends BaseRecyclerFragment {

    /**
     * Filled by BtnCardListFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<BeanCard> convenientBanner;
    @BindView(R.id.layoutHotGift)
    View layoutHotGift;
    @BindView(R.id.tvHotGiftTitle)
    TextView tvHotGiftTitle;
    @BindColor(R.color.colorPrimaryDark)
    int colorPrimaryDark;
    @BindColor(R.color.colorControlActivated)
    int colorControlActivated;

    public GameGiftAdapter giftAdapter;
    public Disposable rxSubscription;
    /**
     * Comes from the "id" argument and is sent with every page request.
     */
    public String categoryId;

    public static BtnCardListFragment newInstance(String categoryId) {
        BtnCardListFragment fragment = new BtnCardListFragment();
        Bundle b = new Bundle();
        b.putString("id", categoryId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_gift;
    }

    @Override
    public void init2() {
        // Needs the arguments set by newInstance; otherwise getArguments returns null and this
        // throws.
        categoryId = getArguments().getString("id");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        giftAdapter = new GameGiftAdapter(activity);
        recyclerView.setAdapter(giftAdapter);

        // ViewPager's offscreen limit keeps two pages alive on each side of the current one.
        convenientBanner.setPageTransformer(new ZoomOutSlideTransformer(0.9f, 0.9f, 2))
                .setOffscreenPageLimit(2).setPageMargin(15.0F);

        // The header starts hidden and the first successful response shows it. The hot-gift layout
        // also starts hidden; a first page with hot cards shows it.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
        layoutHotGift.setVisibility(View.GONE);

        // A user event only marks the list stale through needsRefresh and starts no request here.
        rxSubscription = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent.class).subscribe(new Consumer<UserMagic.UserEvent>() {
            @Override
            public void accept(@NonNull UserMagic.UserEvent userEvent) throws Exception {
                needsRefresh = true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposed before the base teardown so the subscription does not outlive the view.
        RxBus.disposeSafely(rxSubscription);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadGiftPage(1);
    }

    @Override
    public void onLoadMore() {
        loadGiftPage(pageIndex);
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShow) {
        super.onShownChanged(shown, firstShow);
        // Passes visibility on to the banner, whose field is null once the views are unbound.
        if (convenientBanner != null) {
            convenientBanner.onShownChanged(shown);
        }
    }

    public final void loadGiftPage(final int page) {
        HttpApi.getInstance().getCardList(null, categoryId, page, activity,
                new ResponseListener<JBeanCardList>() {
                    @Override
                    public void onOk(final JBeanCardList bean) {
                        JBeanCardList.DataBean databean = bean.getData();
                        // A response whose data is null counts as a failure and reports the bean's
                        // own code and message.
                        if (databean != null) {
                            // Each view access is null-checked because the response can arrive
                            // after unbinding.
                            if (header != null) {
                                header.setVisibility(View.VISIBLE);
                            }

                            // Hot cards are read only on page 1, so load-more pages leave the
                            // banner as it is.
                            if (page == 1) {
                                final List<BeanCard> hotData = databean.getHotData();
                                if (hotData != null && !hotData.isEmpty()) {
                                    if (layoutHotGift != null) {
                                        layoutHotGift.setVisibility(View.VISIBLE);
                                    }
                                    if (convenientBanner != null) {
                                        // The banner height comes from the first hot card's scale,
                                        // its pages turn every 5000 ms, and a tap opens the detail
                                        // for the tapped card's id.
                                        convenientBanner.setHeight(activity, hotData.get(0).getScale())
                                                .setPages(new CBViewHolderCreator<BeanCard>() {
                                                    @Override
                                                    public LocalViewHolder createHolder() {
                                                        return new LocalViewHolder();
                                                    }
                                                }, hotData).startTurning(5000L)
                                                .setOnItemClickListener(new CBOnItemClickListener<BeanCard>() {
                                                    @Override
                                                    public void onItemClick(int position, BeanCard card) {
                                                        GameGiftDetailActivity.start(activity, card.getId());
                                                    }
                                                }).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int i, float v, int i1) {

                                            }

                                            @Override
                                            public void onPageSelected(int i) {
                                                // Reads the banner's current items, so the position
                                                // indexes the list given to the latest setPages, also
                                                // in a listener added by an earlier refresh. The title
                                                // view may already be unbound.
                                                if (tvHotGiftTitle != null) {
                                                    tvHotGiftTitle.setText(convenientBanner.getItems().get(i).getTitle());
                                                }
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int i) {
                                            }
                                        });
                                    }
                                } else {
                                    // Hides the hot-gift area when a refreshed first page has no
                                    // hot cards, so a banner from an earlier load does not stay
                                    // visible.
                                    if (layoutHotGift != null) {
                                        layoutHotGift.setVisibility(View.GONE);
                                    }
                                }
                            }

                            List<BeanCard> list = databean.getList();
                            // page == 1 tells the adapter whether this is the first page or a page
                            // to append.
                            giftAdapter.addItems(list, page == 1);
                            // Advanced only on success, so a failed load-more asks for the same
                            // page again.
                            pageIndex++;
                            recyclerView.onOk(list.size() > 0, bean.getMsg());
                        } else {
                            recyclerView.onNg(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // Transport or server errors leave pageIndex unchanged.
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    /**
     * An inner class so it can use the fragment's activity for Glide. Each holder builds one
     * rounded image view in createView and reuses it in updateUI.
     */
    public class LocalViewHolder implements CBViewHolder<BeanCard> {
        public RoundImageView imageView;

        @Override
        public View createView(Context context) {
            // The image fills the page, is center-cropped and has its corners rounded with a
            // radius of 6.
            imageView = new RoundImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setRadius(6);
            return imageView;
        }

        @Override
        public void updateUI(Context context, int position, BeanCard bannerBean) {
            // A null card leaves the view with whatever image it already shows.
            if (bannerBean == null) return;
            GlideUtils.loadUrl(activity, bannerBean.getTitlepic(), imageView);
        }
    }

}
