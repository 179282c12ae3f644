/*
 * Lists collected trade entries page by page and lets them be removed one row at a time or in bulk
 * through an edit bar, passing type value 5 to loading and removal. initViews creates the adapter
 * and wires its listeners. onRefresh and onLoadMore feed loadPage, which tags each row with a view
 * type taken from its status, handles empty pages, and advances the shared pageIndex field. Edit
 * mode is owned by MyStarsActivity: the fragment reads it after loads and on each show, and
 * registers a callback that toggles the checkboxes, the edit bar, swiping and pull-to-refresh.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyStarsRoleAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyStarsRoleFragment extends BaseRecyclerFragment {
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.itemEdt)
    RelativeLayout itemEdt;
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;

    public MyStarsRoleAdapter adapter;

    /**
     * Copy of the activity's edit flag, refreshed after loads and each time the fragment is shown.
     */
    public boolean editMode;
    /**
     * Taken from the size of the page just loaded, not from the adapter total. An empty later page
     * returns before this is touched.
     */
    public boolean hasItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // The adapter is created before initListener, which registers listeners on it.
        adapter = new MyStarsRoleAdapter(activity);
        recyclerView.setAdapter(adapter);

        initListener();
    }

    public final void initListener() {
        // Clicks within 500 ms are dropped. isChecked already holds the toggled state, so checking
        // sets the counter to the number of loaded rows and unchecking sets it to 0.
        RxView.clicks(cbAll).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                adapter.setCheckAll(cbAll.isChecked());
                updateDeleteButton(cbAll.isChecked() ? adapter.getItems().size() : 0);
            }
        });

        RxView.clicks(btnDelete).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                batchDelete();
            }
        });

        // Row-level selection changes reported by the adapter keep select-all and the counter in
        // step.
        adapter.setOnCheckChangeListener(new MyStarsRoleAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isCheckAll, int checkNum) {
                cbAll.setChecked(isCheckAll);
                updateDeleteButton(checkNum);
            }
        });

        adapter.setOnDeleteClickListener(new MyStarsRoleAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                deleteItem(position);
            }
        });
    }

    // 批量取消收藏
    public final void batchDelete() {
        // With nothing selected only a hint is shown and no request is sent.
        if (adapter.getSelectGameIds().size() == 0) {
            ToastUtils.b(activity, "请选择要取消收藏的角色");
            return;
        }
        // The bracketed string form is stripped, e.g. [8, 15] becomes "8, 15", and sent as the ID
        // parameter.
        String gameIDs = adapter.getSelectGameIds().toString().replace("[", "").replace("]", "");
        HttpApi.getInstance().collectResource(String.valueOf(5), gameIDs, false, activity, new ResponseListener<JBeanGameStars>() {
            @Override
            public void onOk(JBeanGameStars baseBean) {
                ToastUtils.b(activity, baseBean.getMsg());
                // On success the checkboxes are hidden and page 1 is reloaded. Leaving edit mode
                // is posted to the recycler's queue and runs 100 ms later.
                adapter.setShowCheckBox(false);
                onRefresh();
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyStarsActivity)activity).setEditMode(false);
                    }
                },100);

            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.b(activity, msg);
            }
        });
    }

    public final void deleteItem(int pos) {
        // The row is looked up again in the async callback, so the removed index follows the
        // item even if rows shifted meanwhile.
        final BeanXiaoHaoTrade item = adapter.getItem(pos);
        // Only this row's id is sent.
        String gameIDs = item.getId() + "";
        HttpApi.getInstance().collectResource(String.valueOf(5), gameIDs, false, activity, new ResponseListener<JBeanGameStars>() {
            @Override
            public void onOk(JBeanGameStars baseBean) {
                ToastUtils.b(activity, baseBean.getMsg());
                int index = adapter.getItems().indexOf(item);
                // When the row is no longer in the list, indexOf returns -1 and nothing is
                // removed.
                if (index >= 0) {
                    adapter.getItems().remove(index);
                    // Later rows shift up by one and are rebound. With 5 rows, deleting index 1
                    // leaves 4 and rebinds rows 1 to 3.
                    adapter.notifyItemRemoved(index);
                    if (index != adapter.getItems().size()) { // 如果移除的是最后一个，忽略
                        adapter.notifyItemRangeChanged(index, adapter.getItems().size() - index);
                    }
                }
                // The open slide menu is closed. An emptied list is reloaded from page 1.
                recyclerView.closeMenu();
                if(adapter.getItems().size() == 0){
                    onRefresh();
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.b(activity, msg);
            }
        });
    }

    // 刷新删除 按钮
    public final void updateDeleteButton(int checkNum) {
        // For example, 2 selected rows give 取消收藏(2). The selected state is set only when the count
        // is not 0.
        btnDelete.setText(String.format("取消收藏(%d)", checkNum));
        btnDelete.setSelected(checkNum != 0);
    }

    @Override
    public void init2() {

    }

    @Override
    public void onRefresh() {
        // pageIndex is the next page to fetch. It starts over at 1 here and is advanced only by a
        // successful load.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // After a failed or empty load the index is unchanged, so the same page is requested
        // again.
        loadPage(pageIndex);
    }

    // 加载分页数据
    public final void loadPage(final int pageIndex) {
        HttpApi.getInstance().loadCollectionTrade(String.valueOf(5), pageIndex, activity, new ResponseListener<JBeanXiaoHaoTrade>() {
            @Override
            public void onOk(JBeanXiaoHaoTrade jBeanXiaoHaoTrade) {
                List<BeanXiaoHaoTrade> items = jBeanXiaoHaoTrade.getData().getList();
                List<BeanXiaoHaoTrade> typedItems = new ArrayList<>();
                // A null list counts the same as an empty one.
                if (items == null || items.isEmpty()) {
                    if (pageIndex != 1) {
                        // An empty later page ends loading with the server message, and neither
                        // pageIndex nor hasItems changes.
                        recyclerView.onOk(false, jBeanXiaoHaoTrade.getMsg());
                        return;
                    } else {
                        BeanXiaoHaoTrade emptyView = new BeanXiaoHaoTrade();
                        emptyView.setViewType(0);
                        // An empty first page continues with an empty list, so the adapter still
                        // receives the first-page flag and hasItems becomes false.
                        items = new ArrayList<>();
                    }
                }
                for (BeanXiaoHaoTrade item : items) {
                    // Status 7 maps to view type 2 and any other status to 1, e.g. statuses [7, 3]
                    // give types [2, 1].
                    if (item.getStatus() == 7) {
                        item.setViewType(2);
                    } else {
                        item.setViewType(1);
                    }
                    typedItems.add(item);
                }

                // Here the parameter is tested, not the field; both onRefresh and onLoadMore pass
                // the current field value.
                adapter.addItems(typedItems, pageIndex == 1);
                // The index advances before the list is told the result, and only on success.
                MyStarsRoleFragment.this.pageIndex++;
                recyclerView.onOk(typedItems.size() > 0, jBeanXiaoHaoTrade.getMsg());

                if(items.size() > 0){
                    hasItems = true;
                }else{
                    hasItems = false;
                }
                // The edit bar needs both rows and the activity's edit mode.
                editMode = ((MyStarsActivity)activity).isEditMode();
                itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });

    }

    @Override
    public void onShownChanged(boolean shown, boolean isFirst) {
        super.onShownChanged(shown, isFirst);
        if (shown) {
            // Syncs with the activity on each show. Outside edit mode select-all is cleared and
            // the counter is reset to 0.
            editMode = ((MyStarsActivity)activity).isEditMode();
            if (!editMode) {
                cbAll.setChecked(false);
                updateDeleteButton(0);
            }
            adapter.setShowCheckBox(editMode);
            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            // While editing, sliding and pull-to-refresh are switched off.
            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);

            ((MyStarsActivity)activity).setOnEditListener(new MyStarsActivity.OnEditListener() {
                @Override
                public void callback(boolean isCurrentEditMode) {
                    // Each toggle from the activity clears select-all and reapplies the checkbox,
                    // edit bar, sliding and refresh settings for the new mode.
                    cbAll.setChecked(false);
                    adapter.setShowCheckBox(isCurrentEditMode);
                    itemEdt.setVisibility(hasItems && isCurrentEditMode ? View.VISIBLE : View.GONE);
                    recyclerView.setIsSlide(!isCurrentEditMode);
                    setRefreshEnable(!isCurrentEditMode);
                }
            });
        }
    }
}
