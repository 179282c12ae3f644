/*
 * Shows the user's game records as a paged list that can also be edited. onRefresh and onLoadMore
 * go through loadPage to getGameRecords, and each page of results is added to the adapter. The
 * host MyGameTabActivity owns the edit-mode flag; this fragment reads it after each load and
 * whenever it is shown, and it registers a callback so the activity's toggle can turn on check
 * boxes, the select-all bar and batch delete, and turn off swipe-to-delete and pull-to-refresh.
 * Rows can be deleted in bulk or one at a time from the slide menu, and both paths end in
 * deleteGameRecords.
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
import com.a3733.gamebox.adapter.MyStarsGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyGameFootPrintFragment extends BaseRecyclerFragment {

    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.itemEdt)
    RelativeLayout itemEdt;
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;
    /**
     * Created in initViews, before initListener registers its callbacks on it, so every listener
     * below assumes it is non-null.
     */
    public MyStarsGameAdapter adapter;

    /**
     * Local copy of the host activity's edit state, read again in loadPage and onShownChanged.
     */
    public boolean editMode;
    /**
     * True when the adapter holds at least one row after the last load; together with editMode it
     * decides whether itemEdt is visible.
     */
    public boolean hasItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View parent, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.initViews(parent, viewGroup, savedInstanceState);
        // The adapter must exist before initListener, which registers listeners on it.
        adapter = new MyStarsGameAdapter(activity);
        recyclerView.setAdapter(adapter);
        initListener();
    }

    public final void initListener() {
        // throttleFirst passes the first click and drops the others that come within the next 500
        // ms. The check box toggles itself before click listeners run, so isChecked already holds
        // the new state.
        RxView.clicks(cbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        adapter.setCheckAll(cbAll.isChecked());
                        // With 7 rows, checking the box selects all of them and the button reads
                        // 删除(7); unchecking it sets the count to 0.
                        updateDeleteButton(cbAll.isChecked() ? adapter.getItems().size() : 0);
                    }
                });

        RxView.clicks(btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        deleteSelected();
                    }
                });

        // 全选与取消全选
        adapter.setOnCheckChangeListener(new MyStarsGameAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isCheckAll, int checkNumber) {
                // Keeps the select-all box in step with the checks on single rows; unchecking any
                // one row clears it.
                cbAll.setChecked(isCheckAll);
                updateDeleteButton(checkNumber);
            }
        });

        // 删除
        adapter.setOnDeleteClickListener(new MyStarsGameAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View v, int position) {
                deleteItem(position);
            }
        });

    }

    // 删除
    public final void deleteSelected() {
        // With nothing selected no request is sent and only a toast is shown.
        if (adapter.getSelectGameIds().size() == 0) {
            ToastUtils.show(activity, getString(R.string.please_select_the_game_to_delete));
            return;
        }
        // For a standard Java list, toString gives "[12, 34]", so the ids are sent as "12, 34"
        // with the brackets removed and the comma-and-space separators kept.
        String ids = adapter.getSelectGameIds().toString()
                .replace("[", "").replace("]", "");
        HttpApi.getInstance(). deleteGameRecords(ids, activity, new ResponseListener<JBeanGameStars>() {
            @Override
            public void onOk(JBeanGameStars jbean) {
                ToastUtils.show(activity, jbean.getMsg());
                adapter.setShowCheckBox(false);
                // Reloads from page 1 so the deleted rows disappear from the list.
                onRefresh();
                // The host leaves edit mode 100 ms later. The cast throws ClassCastException if
                // this fragment is hosted by any other activity.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyGameTabActivity)activity).setEditMode(false);
                    }
                }, 100);
            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(activity, msg);
            }
        });
    }
    // 删除
    public final void deleteItem(final int position) {
        // The item is taken when it is clicked, and onOk removes the row where that item now is.
        final BeanGame item = adapter.getItem(position);
        // Only this one id is sent, using the same endpoint as the batch delete.
        String id = item.getId();
        HttpApi.getInstance().deleteGameRecords( id, activity, new ResponseListener<JBeanGameStars>() {
            @Override
            public void onOk(JBeanGameStars jbean) {
                ToastUtils.show(activity, jbean.getMsg());
                // indexOf returns -1 when the item is no longer in the list, for example after the
                // list was reloaded, and in that case no row is removed.
                int index = adapter.getItems().indexOf(item);
                if (index >= 0) {
                    adapter.getItems().remove(index);
                    adapter.notifyItemRemoved(index);
                    // Rebinds the rows after the removed one so they show their new positions. For
                    // example, removing index 1 of 5 rows rebinds rows 1 to 3; when the last row
                    // is removed the range is empty and this is skipped.
                    if (index != adapter.getItems().size()) {
                        adapter.notifyItemRangeChanged(index, adapter.getItems().size() - index);
                    }
                }
                // Closes any slide menu that is still open on the RecyclerView.
                recyclerView.closeMenu();

                // When the last row has been deleted, the first page is loaded again.
                if (adapter.getItems().size() == 0)
                    onRefresh();
            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(activity, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // pageIndex already points at the next page, because loadPage advances it only after a
        // success.
        loadPage(pageIndex);
    }

    @Override
    public void onRefresh() {
        // Reset to 1 so that the load flag passed to addItems is true.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    public final void loadPage(final int page) {
        HttpApi.getInstance().getGameRecords( page,  activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jbean) {
                List<BeanGame> list = jbean.getData().getList();
                // The second argument is true only for page 1, which is the page onRefresh
                // requests.
                adapter.addItems(list, page == 1);
                // pageIndex advances only on success, so a failed page is asked for again on the
                // next load; after pages 1 and 2 have loaded it is 3.
                pageIndex++;
                recyclerView.onOk(list.size() > 0, jbean.getMsg());

                // This is based on the whole adapter list, not only the page just loaded, so an
                // empty later page leaves hasItems true.
                if (adapter.getItems().size() > 0) {
                    hasItems = true;
                } else
                    hasItems = false;

                editMode = ((MyGameTabActivity) activity).isEditMode();
                // The edit bar is visible only when there are rows and the host is in edit mode.
                itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void updateDeleteButton(int number) {
        // For example, 3 gives 删除(3); String.format uses the default locale.
        btnDelete.setText(String.format("删除(%d)", number));
        // The selected state is on only when at least one row is selected.
        btnDelete.setSelected(number != 0);
    }

    @Override
    public void onShownChanged(boolean shown, boolean isViewPager) {
        super.onShownChanged(shown, isViewPager);
        if (shown) {
            editMode = ((MyGameTabActivity) activity).isEditMode();
            // Outside edit mode, any earlier select-all and the count are cleared each time the
            // fragment is shown.
            if (!editMode) {
                cbAll.setChecked(false);
                updateDeleteButton(0);
            }
            adapter.setShowCheckBox(editMode);

            itemEdt.setVisibility(hasItems && editMode ? View.VISIBLE : View.GONE);
            // In edit mode, swipe-to-delete and pull-to-refresh are both disabled, so they cannot
            // compete with the check boxes.
            recyclerView.setIsSlide(!editMode);
            setRefreshEnable(!editMode);

            ((MyGameTabActivity)activity).setOnEditListener(new MyGameTabActivity.OnEditListener() {
                @Override
                public void callback(boolean isEditMode) {
                    // The select-all box is cleared on every toggle, whether edit mode turns on or
                    // off.
                    cbAll.setChecked(false);
                    adapter.setShowCheckBox(isEditMode);
                    itemEdt.setVisibility(hasItems && isEditMode ? View.VISIBLE : View.GONE);
                    recyclerView.setIsSlide(!isEditMode);
                    setRefreshEnable(!isEditMode);
                }
            });
        }
    }
}
