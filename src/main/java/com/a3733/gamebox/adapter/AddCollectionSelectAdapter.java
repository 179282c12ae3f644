/*
 * Lists games to pick for a collection. Each row shows the cover, the title with the search
 * keyword's characters tinted red, and the type tags joined by bars. The row's button flips the
 * game's selected flag, redraws that row and reports the game through SelectCallback. Tapping
 * anywhere else on the row opens the game's detail page. The keyword from setKeyword is read at
 * bind time, so rows bound before a change keep the old highlight until they are rebound.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.SpanTextViewUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddCollectionSelectAdapter extends HMBaseAdapter<BeanGame> {

    public String keyword;
    public SelectCallback callback;

    public AddCollectionSelectAdapter(Activity activity, SelectCallback callback) {
        super(activity);
        this.callback = callback;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameHolder( inflateView(parent, R.layout.item_add_collection_select));
    }

    public class GameHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameThumb)
        ImageView ivGameThumb;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.btn)
        TextView btn;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame bean = getItem(position);
            GlideUtils.loadRounded(
                    activity, bean.getTitlepic(), ivGameThumb, 14.0F, 0);

            // The highlight terms come from splitKeyword, so each character of the keyword is
            // passed as its own term in red.
            tvName.setText(SpanTextViewUtil.createClickableSpans(
                    bean.getTitle(), splitKeyword(), activity.getResources().getColor(R.color.color_red)
            ));

            // 类型
            List<String> type = bean.getType();
            StringBuilder typeBuilder = new StringBuilder();
            // Tags that isEmpty2 rejects are skipped, and the separator goes only between kept
            // tags. For example, tags "RPG", "", "Card" give "RPG | Card". A null or empty list
            // leaves the type text empty.
            if (type != null && !type.isEmpty()) {
                boolean isAdd = false;
                for (int i = 0; i < type.size(); i++) {
                    if (isEmpty2(type.get(i)))
                        continue;
                    if (!isAdd)
                        isAdd = true;
                    else
                        typeBuilder.append(" | ");
                    String s = type.get(i);
                    typeBuilder.append(s);
                }
            }
            tvType.setText(typeBuilder.toString());

            // select
            btn.setSelected(bean.isSelect());
            btn.setText(activity.getString(bean.isSelect() ? R.string.delete : R.string.add_collection_game));

            // event
            RxView.clicks(btn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            bean.setSelect(!bean.isSelect());
                            // position is the index captured at bind time. Redrawing the row makes
                            // the button's selected state and its add or delete text follow the
                            // flipped flag.
                            notifyItemChanged(position);
                            // 接口：选择游戏
                            if (callback != null) {
                                // The flag is flipped before this call, so isSelect already
                                // returns the new state when the owner receives the game.
                                callback.onSelect(bean);
                            }
                        }
                    });
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, bean, ivGameThumb);
                        }
                    });
        }
    }

    /**
     * Splits the keyword into one-character strings, so "ab" yields ["a", "b"]. A keyword that
     * isEmpty2 rejects yields an empty list, and no highlight terms are passed.
     */
    public final List<String> splitKeyword() {
        List<String> keywords = new ArrayList<>();
        if (!isEmpty2(keyword)) {
            for (int i = 0; i < keyword.length(); i++) {
                keywords.add(keyword.charAt(i) + "");
            }
        }
        return keywords;
    }

    /**
     * Implemented by the owner of the adapter. It is called on each accepted button click, after
     * the game's selected flag has been toggled.
     */
    public interface SelectCallback {
        void onSelect(BeanGame beanGame);
    }

}
