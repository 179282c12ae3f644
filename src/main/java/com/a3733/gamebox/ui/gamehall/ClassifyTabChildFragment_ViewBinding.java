/*
 * Binds the four views this fragment uses, looking each up in the inflated layout and storing it
 * in the matching field. Clicks on llFilter go to OnClick through a debouncing listener. unbind
 * clears the fields and the listener and throws if it is called a second time.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClassifyTabChildFragment_ViewBinding implements Unbinder {
  public ClassifyTabChildFragment target;

  public View llFilterView;

  @UiThread
  public ClassifyTabChildFragment_ViewBinding(final ClassifyTabChildFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.llFilter, "field 'llFilter' and method 'OnClick'");
    target.llFilter = view;
    // Kept so that unbind can detach the click listener after the fragment's field is cleared.
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rvTag, "field 'rvTag'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ClassifyTabChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.llFilter = null;
    target.ivFilter = null;
    target.tvFilter = null;
    target.rvTag = null;

    llFilterView.setOnClickListener(null);
    llFilterView = null;
  }
}
