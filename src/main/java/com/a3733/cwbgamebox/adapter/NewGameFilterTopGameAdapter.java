/*
 * Supplies the game cards for the new-game filter's top list with no footer row, creating each
 * row's holder from one item layout. The static accessors return the adapter's activity for the
 * holder's image loading and detail launch.
 */
package com.a3733.cwbgamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.databinding.ItemNewGameFilterTopGameBinding;
import com.zhekouo.yyx.R;

public class NewGameFilterTopGameAdapter extends HMBaseAdapter<BeanGame> {

    public NewGameFilterTopGameAdapter(@NonNull Activity activity) {
        super(activity);
        setEnableFooter(false);
    }

    public static Activity getIconActivity(NewGameFilterTopGameAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getDetailActivity(NewGameFilterTopGameAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored; all rows share the one holder type.
        return new NewGameFilterTopGameAdapter$1(this,
                (ItemNewGameFilterTopGameBinding) getBinding(parent, R.layout.item_new_game_filter_top_game));
    }
}
