/*
 * Shows one article: its title, formatted time and HTML body, with images filled in as they load,
 * plus a list of recommended articles that each open a new instance of this screen. start writes
 * the article id and the isStrategyInfo flag into the intent, and initData2 reads them back with
 * defaults of 0 and false. onCreate fixes the status bar padding and calls loadDetail, which fills
 * the views from the response. MyImageGetter hands Html.fromHtml drawables that Glide fills later,
 * and CommentAdapter renders recommendations with a row layout chosen by isStrategyInfo.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanStrategyDetail;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.ui.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 文章详情页
 */
public class StrategyDetailActivity extends BaseActivity {

    /**
     * Key for the long article id; the flag uses the literal "is_strategy_info" in both start and
     * initData2, so those two strings must match.
     */
    public static final String EXTRA_STRATEGY_ID = "strategy_id";
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.lvRecommend)
    ListView lvRecommend;
    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    public long strategyId;
    /**
     * Selects the request variant in getStrategyDetail and the row layout in CommentAdapter, and
     * is passed on unchanged when a recommendation is opened.
     */
    public boolean isStrategyInfo;

    public static void start(Context context, long strategyId, boolean isStrategyInfo) {
        Intent intent = new Intent(context, StrategyDetailActivity.class);
        intent.putExtra(EXTRA_STRATEGY_ID, strategyId);
        intent.putExtra("is_strategy_info", isStrategyInfo);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_detail;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        strategyId = intent.getLongExtra(EXTRA_STRATEGY_ID, 0);
        isStrategyInfo = intent.getBooleanExtra("is_strategy_info", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // In immersive mode the top padding becomes the status bar height so content starts below
        // it; left, right and bottom padding are kept.
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DisplayUtils.getStatusBarHeight(getResources()), rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        loadDetail();
    }

    public final void loadDetail() {
        HttpApi.getInstance().getStrategyDetail(selfActivity, strategyId, isStrategyInfo, new ResponseListener<JBeanStrategyDetail>() {
            @Override
            public void onOk(JBeanStrategyDetail data) {
                JBeanStrategyDetail.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<JBeanStrategyList.StrategyBean> list = dataBean.getList();
                    // Info and the recommendation list are read separately; with no info the text
                    // views stay empty while recommendations can still appear.
                    JBeanStrategyDetail.StrategyDetail info = dataBean.getInfo();
                    if (info != null) {
                        tvTitle.setText(info.getTitle());
                        tvTime.setText(TimeUtils.formatTimestamp(info.getNewstime(), TimeUtils.dateTimePattern));
                        // Each img tag in the HTML makes fromHtml call MyImageGetter.getDrawable;
                        // the null tag handler leaves unknown tags to the default handling.
                        tvContent.setText(Html.fromHtml(info.getContent(), new MyImageGetter(tvContent), null));
                    }
                    if (!list.isEmpty()) {
                        tvRecommend.setVisibility(View.VISIBLE);
                        lvRecommend.setAdapter(new CommentAdapter(list, StrategyDetailActivity.this));
                        lvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Opens another detail screen with the clicked row's id and the
                                // same flag; the row is read from list directly, not through the
                                // adapter.
                                start(StrategyDetailActivity.this, list.get(position).getId(), isStrategyInfo);
                            }
                        });
                    }

                    // Jumps to the top after the content is set; images that arrive later repeat
                    // this jump in MyImageGetter.
                    svContent.scrollTo(0, 0);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure only the message is shown, and the views keep their layout defaults.
                ToastUtils.show(selfActivity, msg);
            }
        });
    }

    public class MyImageGetter implements Html.ImageGetter {
        public TextView textView;

        public MyImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Empty drawable returned at once; the loaded bitmap is added as level 1 and the text re-set to redraw it
            LevelListDrawable levelDrawable = new LevelListDrawable();
            // Glide.with on the activity ties the image load to this activity's lifecycle.
            Glide.with(StrategyDetailActivity.this).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {

                    Drawable drawable;
                    drawable = new BitmapDrawable(resource);
                    levelDrawable.addLevel(1, 1, drawable);
                    // Bounds equal the bitmap's pixel size; for example, a 600×400 bitmap takes
                    // 600×400 px in the text.
                    levelDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    // Level 0 has no drawable, so nothing is drawn until this switches to the
                    // bitmap added at level 1.
                    levelDrawable.setLevel(1);
                    textView.invalidate();
                    // Setting the same text again makes the TextView lay out once more with the
                    // new bounds; the existing spans still hold levelDrawable.
                    textView.setText(textView.getText());
                    // Posting the scroll lets it run after the relayout, once the text height has
                    // changed.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            svContent.scrollTo(0, 0);
                        }
                    });
                }
            });
            return levelDrawable;
        }
    }

    @OnClick(R.id.ivBack)
    public void onClick(View view) {
        finish();
    }



    /**
     * Each getView call inflates a fresh row without reusing convertView.
     */
    public class CommentAdapter extends BaseAdapter {

        public List<JBeanStrategyList.StrategyBean> items;
        public Context context;

        public CommentAdapter(List<JBeanStrategyList.StrategyBean> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup root) {

            convertView = LayoutInflater.from(context).inflate(isStrategyInfo ? R.layout.item_strategy_info_list
                    : R.layout.item_strategy_list, root, false);

            ImageView imgPic = (ImageView) convertView.findViewById(R.id.ivImgPic);
            TextView tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            TextView tvInfo = (TextView) convertView.findViewById(R.id.tvInfo);
            JBeanStrategyList.StrategyBean item = items.get(position);
            tvTitle.setText(item.getTitle());
            // Without a pic URL the image view keeps its layout default; since each row is newly
            // inflated, no image from another row can remain.
            if (!TextUtils.isEmpty(item.getPic())) {
                String imgUrl = buildThumbnailUrl(item.getPic());
                // Loads the thumbnail rounded with radius 10, showing shape_place_holder until it
                // arrives.
                GlideUtils.loadRounded(selfActivity, imgUrl, imgPic, 10.0F, R.drawable.shape_place_holder);
            }
            // The format string is filled with the click count first and the news date second.
            tvInfo.setText(String.format(StrategyDetailActivity.this.getString(R.string.how_many_people_have_seen_it), item.getOnclick(), item.getNewsdate()));
            return convertView;
        }
    }


    public final String buildThumbnailUrl(String url) {
        // Adds the fixed style parameter to the picture URL through GlideUtils.appendProcessParam.
        return GlideUtils.appendProcessParam(url, "?x-oss-process=style/square_middle");
    }

}
