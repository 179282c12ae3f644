/*
 * Shows comment type tags as a horizontal row of rounded text chips inside a scroll view.
 * setPublishTags clears the row and hides the view when the list is null or empty. Otherwise it
 * adds one chip per tag and shows the view, and tapping a chip passes its title to the listener.
 * isNoneData reflects the list passed in most recently.
 */
package com.a3733.gamebox.widget.styleedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.melsavio.libraries.util.ViewUtil;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanClickCommentData;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.widget.RadiusTextView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 评论的标签类型选择，用于发布评论
 */
public class PublishTagView extends ListHorizontalScrollView {

    /**
     * The single child of the scroll view, created in the constructor so setPublishTags can be
     * called right after construction.
     */
    public LinearLayout tagContainer;
    public List<JBeanClickCommentData.CommentTypeBean> tags;

    public PublishTagView(Context context) {
        this(context, null);
    }

    public PublishTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContainer(context);
    }

    public final void initContainer(Context context) {
        tagContainer = new LinearLayout(context);
        tagContainer.setOrientation(LinearLayout.HORIZONTAL);
        tagContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tagContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public boolean isNoneData() {
        return CollectionUtils.isEmpty(tags);
    }

    public void setPublishTags(List<JBeanClickCommentData.CommentTypeBean> tags,
                               OnListener<String> onListener) {
        // Old chips are removed before the empty check, so an empty list also clears the previous
        // row.
        tagContainer.removeAllViews();
        this.tags = tags;

        if (CollectionUtils.isEmpty(this.tags)) {
            setVisibility(GONE);
            return;
        }

        int vy = SizeUtils.dp2px(3);
        int vx = SizeUtils.dp2px(8);
        for (int i = 0; i < tags.size(); i++) {
            String title = tags.get(i).getTitle();

            RadiusTextView textView = new RadiusTextView(getContext());
            textView.setTextColor(getContext().getResources().getColor(R.color.text_333));
            textView.setBackgroundResource(R.drawable.shape_f7f8fa_co4);
            textView.setText(title);
            textView.setTextSize(12);
            textView.setPadding(vx, vy, vx, vy);
            tagContainer.addView(textView);
            // Chips after the first get a 6dp left margin, and the last of several also gets a 6dp
            // right margin. With three tags the left margins are 0, 6 and 6dp and only the third
            // has a right margin; a single tag gets no margins.
            if (i > 0) {
                ViewUtil.setMarginLeft(textView, SizeUtils.dp2px(6));
                if(i == tags.size() - 1) {
                    ViewUtil.setMarginRight(textView, SizeUtils.dp2px(6));
                }
            } else {
                ViewUtil.setMarginLeft(textView, 0);
            }

            // Only the first click in each 1000 ms window reaches the listener, which may be null;
            // each chip captures its own title.
            RxView.clicks(textView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            if(onListener != null){
                                onListener.onResult(title);
                            }
                        }
                    });
        }

        setVisibility(View.VISIBLE);
    }
}
