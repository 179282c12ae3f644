/*
 * Lists the user's collected entries page by page and lets them be removed one row at a time or in
 * bulk through an edit bar. initViews creates the adapter and wires its listeners. onRefresh and
 * onLoadMore both call loadPage, whose success handler hands the rows to the adapter and advances
 * the shared pageIndex field. Edit mode is owned by MyStarsActivity: the fragment reads it after
 * each load and whenever it is shown, and registers a callback so later toggles show the
 * checkboxes and edit bar and switch off swiping and pull-to-refresh. Loading and both delete
 * paths pass the same type value, 6.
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
import com.a3733.gamebox.adapter.MyStarsPickUpAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyStarsPickUpFragment extends BaseRecyclerFragment {

    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.itemEdt)
    RelativeLayout itemEdt;
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;

    public MyStarsPickUpAdapter adapter;

    /**
     * Copy of the activity's edit flag, refreshed after each successful load and each time the
     * fragment is shown.
     */
    public boolean editMode;
    /**
     * True when the adapter held at least one row after the last successful load; together with
     * the edit flag it decides whether the edit bar is visible.
     */
    public boolean hasItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // The adapter must exist before initListener runs, because that method registers listeners
        // on it.
        adapter = new MyStarsPickUpAdapter(activity);
        recyclerView.setAdapter(adapter);

        initListener();
    }

    public final void initListener() {
        // Clicks within 500 ms of an accepted one are dropped. The box has already toggled when
        // this runs, so isChecked is the new state: checking selects every loaded row and the
        // counter shows the row count, while unchecking sets it to 0.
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

        // Row-level selection changes reported by the adapter keep the select-all box and the
        // counter in step.
        adapter.setOnCheckChangeListener(new MyStarsPickUpAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isCheckAll, int checkNum) {
                cbAll.setChecked(isCheckAll);
                updateDeleteButton(checkNum);
            }
        });

        // A delete request from a single row goes to deleteItem with that row's position.
        adapter.setOnDeleteClickListener(new MyStarsPickUpAdapter.OnDeleteClickLister() {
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
            ToastUtils.b(activity, getString(R.string.please_select_the_role_to_delete));
            return;
        }
        // The selection's bracketed string form is stripped to a plain list, e.g. [12, 34] becomes
        // "12, 34", which is sent as the ID parameter.
        String gameIDs = adapter.getSelectGameIds().toString().replace("[", "").replace("]", "");
        HttpApi.getInstance().collectResource(String.valueOf(6), gameIDs, false, activity, new ResponseListener<JBeanGameStars>() {
            @Override
            public void onOk(JBeanGameStars baseBean) {
                ToastUtils.b(activity, baseBean.getMsg());
                // After success the checkboxes are hidden and the list reloads from page 1. The
                // activity is told to leave edit mode 100 ms later, through the recycler's message
                // queue.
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
        // The row is looked up again inside the async callback, so the removed index follows the
        // item even if rows shifted meanwhile.
        final BeanPickUp item = adapter.getItem(pos);
        // Only this row's id is sent, as a decimal string.
        String gameIDs = item.getId() + "";
        HttpApi.getInstance().collectResource(String.valueOf(6), gameIDs, false, activity, new ResponseListener<JBeanGameStars>() {
            @Override
            public void onOk(JBeanGameStars baseBean) {
                ToastUtils.b(activity, baseBean.getMsg());
                int index = adapter.getItems().indexOf(item);
                // If the row is no longer in the list, for example after a refresh replaced the
                // rows, indexOf gives -1 and the list is left untouched.
                if (index >= 0) {
                    adapter.getItems().remove(index);
                    // Rows after index moved up by one and get rebound. With 5 rows, deleting index 1
                    // leaves 4 and rebinds rows 1 to 3 (count 3).
                    adapter.notifyItemRemoved(index);
                    if (index != adapter.getItems().size()) { // 如果移除的是最后一个，忽略
                        adapter.notifyItemRangeChanged(index, adapter.getItems().size() - index);
                    }
                }
                // Any open slide menu is closed. If the last row was removed, the list is reloaded
                // from page 1 so that loadPage rebuilds its state.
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
        // The label carries the selected count, e.g. 3 gives 取消收藏(3). The selected state is set
        // only for a nonzero count.
        btnDelete.setText(String.format("取消收藏(%d)", checkNum));
        btnDelete.setSelected(checkNum != 0);
    }

    @Override
    public void init2() {

    }

    @Override
    public void onRefresh() {
        // pageIndex holds the next page to request. It restarts at 1 here, and loadPage's success
        // handler advances it.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // A failed load leaves pageIndex unchanged, so the same page is requested again.
        loadPage(pageIndex);
    }

    // 加载分页数据
    public final void loadPage(final int pageIndex) {
        HttpApi.getInstance().loadPickUpCollection(String.valueOf(6), pageIndex, activity, new ResponseListener<JBeanPickUp>() {
            @Override
            public void onOk(JBeanPickUp jBeanPickUp) {
                List<BeanPickUp> items = jBeanPickUp.getData().getList();
                // The flag is true only while the field pageIndex is 1, that is, for the first
                // page after a refresh. The field is read here, not the parameter.
                adapter.addItems(items, MyStarsPickUpFragment.this.pageIndex == 1);
                recyclerView.onOk(items.size() > 0, getString(R.string.no_collection));
                // The index advances only on success.
                MyStarsPickUpFragment.this.pageIndex++;
                // This counts every row held by the adapter, not just the rows of this page.
                if(adapter.getItems().size() > 0){
                    hasItems = true;
                }else{
                    hasItems = false;
                }
                // The edit bar appears only when there are rows and the activity is in edit mode.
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
            // The fragment syncs with the activity's current mode on each show. Leaving edit mode
            // also clears select-all and resets the counter to 0.
            editMode = ((MyStarsActivity)activity).isEditMode();
            if (!editMode) {
                cbAll.setChecked(false);
                updateDeleteButton(0);
            }
            adapter.setShowCheckBox(editMode);
            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            // While editing, row sliding and pull-to-refresh are switched off; both come back when
            // editing ends.
            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);
            ((MyStarsActivity)activity).setOnEditListener(new MyStarsActivity.OnEditListener() {
                @Override
                public void callback(boolean isCurrentEditMode) {
                    // Each later toggle from the activity clears select-all and applies the same
                    // view changes for the new mode.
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
