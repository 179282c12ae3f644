/*
 * Shows a list of quick-comment texts as rows and lets the user pick one. onCreateViewHolder
 * inflates each row. onBindViewHolder fills in its text and marks the row selected when the text
 * equals selectedText. A row click first reports the text to the optional listener and then stores
 * it through setSelectedTxt, which rebinds every row so the highlight moves to the clicked row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFastComment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChooseQuickCommentAdapter extends RecyclerView.Adapter<ChooseQuickCommentAdapter.ViewHolder> {

    public List<JBeanFastComment.FastComment> comments;
    public Activity activity;
    public ChooseQuickCommentAdapter.OnItemSelectedListener listener;
    public PackageManager packageManager;
    /**
     * Holds the chosen text, not a position. Null means no row is highlighted, and rows with equal
     * text are all highlighted together.
     */
    public String selectedText;

    public ChooseQuickCommentAdapter(Activity activity, List<JBeanFastComment.FastComment> comments) {
        this.activity = activity;
        this.comments = comments;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public ChooseQuickCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_quick_comment, parent, false);

        return new ChooseQuickCommentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChooseQuickCommentAdapter.ViewHolder holder, int position) {

        String text = comments.get(position).getText();

        holder.tvContent.setText(text);

        // Example: with selectedText "Great" and rows "Great" and "Fun", row 0 gets the selected
        // state and bold type, and row 1 gets plain type. Both branches set both properties
        // because a recycled row keeps whatever state its previous row left.
        if (selectedText != null && selectedText.equals(text)) {
            holder.tvContent.setSelected(true);
            holder.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.tvContent.setSelected(false);
            holder.tvContent.setTypeface(Typeface.DEFAULT);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener may be unset, and the selection still changes and the click is
                // still passed to the analytics helper.
                if (listener != null) {
                    listener.onItemSelected(text);
                }
                setSelectedTxt(text);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setOnItemSelectedListener(ChooseQuickCommentAdapter.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContent)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String text);
    }

    public void setSelectedTxt(String selectTxt) {
        this.selectedText = selectTxt;
        // The whole list is rebound because the previously highlighted row's position is not kept,
        // and that row must be cleared too.
        notifyDataSetChanged();
    }
}
