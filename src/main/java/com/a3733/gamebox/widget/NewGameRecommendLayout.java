/*
 * Fills a LinearLayout with one item view per game, each showing the game's icon, title and a
 * download button. Tapping an item opens the game's detail screen. init rebuilds all children from
 * a list, and createItemView inflates, binds and wires each item.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewGameRecommendLayout extends LinearLayout {

    public NewGameRecommendLayout(Context context) {
        super(context);
    }

    public NewGameRecommendLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewGameRecommendLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(List<BeanGame> dataList) {
        // A null or empty list returns before removeAllViews, so the items already shown stay in
        // place.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        removeAllViews();

        int width = getResources().getDisplayMetrics().widthPixels;
        for (BeanGame beanGame : dataList) {
            // Each item is a quarter of the screen width, for example 270px on a 1080px-wide
            // screen, whatever the layout's own width is.
            LayoutParams lp = new LayoutParams(width / 4, LayoutParams.WRAP_CONTENT);
            addView(createItemView(beanGame), lp);
        }
    }

    public final View createItemView(BeanGame beanGame) {
        View view = View.inflate(getContext(), R.layout.item_new_game_recommend, null);
        ImageView iconView = view.findViewById(R.id.ivIcon);
        TextView nameView = view.findViewById(R.id.tvName);
        TextView timeView = view.findViewById(R.id.tvTime);
        DownloadButton button = view.findViewById(R.id.download);

        GlideUtils.p(getContext(), beanGame.getTitlepic(), iconView);
        nameView.setText(beanGame.getTitle());
        // The download button and the detail screen both use the AppCompatActivity found from this
        // view's context.
        button.init(JCUtils.getAppCompActivity(getContext()), beanGame);

        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The tapped item's icon view is passed along with the game to the detail
                        // screen.
                        GameDetailActivity.start(JCUtils.getAppCompActivity(getContext()), beanGame, iconView);
                    }
                });
        return view;
    }

}
