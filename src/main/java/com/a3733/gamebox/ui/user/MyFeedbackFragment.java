/*
 * Lists the user's feedback entries page by page and, after a non-empty first page, tells the
 * server the replies were seen. The layout is shared with the collection pages, so its edit bar is
 * hidden before the adapter is attached. Refresh restarts at page 1, and each success advances
 * pageIndex. The nested adapter draws each entry with the user message item layout and hides the
 * parts that do not apply.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanFeedBackList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * The user's feedback and the replies to it (web/feedback/newInform); once a page has loaded the
 * replies are marked read (web/feedback/feedbackRead). The edit bar of the shared layout stays
 * hidden: feedback is not deleted from here.
 */
public class MyFeedbackFragment extends BaseRecyclerFragment {

    CheckBox cbAll;
    TextView btnDelete;
    /**
     * Must be bound before initViews runs, since it is hidden there without a null check.
     */
    RelativeLayout itemEdt;

    public FeedbackAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stars_child;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);
        // Hidden once at setup, so the edit bar never shows on this page.
        itemEdt.setVisibility(View.GONE);
        adapter = new FeedbackAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        requestFeedback();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestFeedback();
    }

    public final void requestFeedback() {
        HttpApi.getInstance().loadNewInform(pageIndex, activity, new ResponseListener<JBeanFeedBackList>() {
            @Override
            public void onOk(JBeanFeedBackList bean) {
                // A reply with no data object gives a null list, which counts as empty.
                List<JBeanFeedBackList.DataBean.FeedbackListBean> list =
                        bean.getData() == null ? null : bean.getData().getFeedbackList();
                adapter.addItems(list, pageIndex == 1);
                recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
                // Sent only for a non-empty first page, so each refresh sends it again but later
                // pages do not. For example, page 1 with three entries sends it, page 2 does not,
                // and an empty page 1 does not.
                if (pageIndex == 1 && list != null && !list.isEmpty()) {
                    // No row is updated from this reply, so rows drawn with the red dot keep it
                    // until the list is loaded again.
                    HttpApi.getInstance().markFeedbackRead(activity, new ResponseListener<JBeanBase>() {
                        @Override
                        public void onOk(JBeanBase b) {
                        }

                        @Override
                        public void onNg(int code, String msg) {
                        }
                    });
                }
                // Advanced after the read report is sent, so the pageIndex == 1 check above still
                // sees the first page.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }

    /**
     * One row a feedback: the game or kind as title, the feedback with the reply under it, and
     * the time; unread replies carry the red dot.
     */
    public static class FeedbackAdapter extends HMBaseAdapter<JBeanFeedBackList.DataBean.FeedbackListBean> {

        public FeedbackAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
            // Views are looked up by id on each bind rather than kept in the holder.
            return new HMBaseViewHolder(inflateView(parent, R.layout.item_user_message)) {
                @Override
                public void onBind(int position) {
                    JBeanFeedBackList.DataBean.FeedbackListBean item = getItem(position);
                    // The item layout's checkbox and code area are hidden on each bind, since this
                    // list has no selection and no code.
                    itemView.findViewById(R.id.checkbox).setVisibility(View.GONE);
                    itemView.findViewById(R.id.llCode).setVisibility(View.GONE);
                    ((TextView) itemView.findViewById(R.id.tvTitle)).setText(
                            TextUtils.isEmpty(item.getGameName()) ? item.getTypeName() : item.getGameName());
                    String content = item.getContent();
                    // The reply goes on a new line under the feedback; with no reply the text is
                    // the feedback alone. For example, content A and reply B show as A, a line
                    // break, then B.
                    if (!TextUtils.isEmpty(item.getPushContent())) {
                        content = content + "\n" + item.getPushContent();
                    }
                    ((TextView) itemView.findViewById(R.id.tvContent)).setText(content);
                    ((TextView) itemView.findViewById(R.id.tvTime)).setText(item.getCreateTime());
                    // Only a read value of 0 shows the dot; any other value hides it.
                    itemView.findViewById(R.id.redMessagePoint).setVisibility(item.getRead() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }
    }
}
