/*
 * Pages one kind of the user's question-and-answer entries, chosen by a type code, through
 * HttpApi.getMyQuestionList. newInstance stores the code in the arguments, and init2 reads it back
 * into questionType. initViews then uses questionType to build the adapter and pick the
 * empty-state text, so it must be set before initViews runs. onRefresh resets pageIndex to 1 and
 * onLoadMore reuses the current value. Each successful page advances it, so loads always ask for
 * the next unseen page.
 */
package com.a3733.gamebox.ui.question.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameQuestionMineAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestion;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * @类描述:我的提问、回答
 **/
public class MyQuestionFragment extends BaseRecyclerFragment {
    /**
     * Bundle key under which newInstance stores the type code and init2 reads it.
     */
    public static final String QUESTION_TYPE = "question_type";
    /**
     * initEmptyView handles 1 and 2; the field stays 0 until init2 reads the arguments.
     */
    public int questionType;

    public static MyQuestionFragment newInstance(int questionType) {
        MyQuestionFragment myQuestionFragment = new MyQuestionFragment();
        Bundle args = new Bundle();
        args.putInt(QUESTION_TYPE, questionType);
        myQuestionFragment.setArguments(args);
        return myQuestionFragment;
    }

    public GameQuestionMineAdapter adapter;

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the next response pass true as the first-page flag to
        // addItems.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        questionType = getArguments().getInt(QUESTION_TYPE);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        // The adapter gets the type code too, so questionType must already be read here.
        adapter = new GameQuestionMineAdapter(activity,questionType);
        recyclerView.setAdapter(adapter);
        initEmptyView();
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_empty, null);
        TextView tv = (TextView) emptyView.findViewById(R.id.tvEmpty);
        // Any type other than 1 or 2 leaves str null, so the empty view shows no text.
        String str = null;
        switch (questionType) {
            case 1:
                str = getString(R.string.no_questions_for_me);
                break;
            case 2:
                str = getString(R.string.no_answer_for_me);
                break;
        }
        tv.setText(str);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadData() {
        HttpApi.getInstance()
                .getMyQuestionList(activity, questionType,pageIndex, new ResponseListener<JBeanGameQuestion>() {
                    @Override
                    public void onOk(JBeanGameQuestion bean) {
                        JBeanGameQuestion.DataBean data = bean.getData();
                        // With no data object the adapter gets a null list and the recycler view
                        // gets false. pageIndex is not advanced, so the next load asks for the
                        // same page.
                        if (data == null) {
                            adapter.addItems(null, pageIndex == 1);
                            recyclerView.onOk(false, null);
                            return;
                        }

                        data.getQuestionTotal();
                        data.getAnswerTotal();

                        List<BeanQuestion> list = data.getList();
                        // The flag is true only when the response is for page 1.
                        adapter.addItems(list, pageIndex == 1);
                        // True only when the page held at least one item; a null or empty list
                        // passes false.
                        recyclerView.onOk(list != null && list.size() > 0, null);
                        // Advances only after a successful, non-null page. Example: refresh sets
                        // 1, the page-1 response makes it 2, and the next load-more requests page
                        // 2.
                        pageIndex++;

                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // Failures go straight to the recycler view, and pageIndex is left as is
                        // so a retry requests the same page.
                        recyclerView.onNg(code, msg);
                    }
                });
    }

}
