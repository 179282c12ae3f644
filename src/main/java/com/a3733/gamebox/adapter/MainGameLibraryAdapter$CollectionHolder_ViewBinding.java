/*
 * Looks up the collection holder's more-link row, more text, title and RecyclerView by id in the
 * item view and stores them in its fields. These are the same four ids the game list holder binds,
 * because both holders inflate one layout. unbind() may run only once: it clears target before
 * nulling the fields, and a second call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainGameLibraryAdapter$CollectionHolder_ViewBinding implements Unbinder {
  public MainGameLibraryAdapter.CollectionHolder target;

  @UiThread
  public MainGameLibraryAdapter$CollectionHolder_ViewBinding(MainGameLibraryAdapter.CollectionHolder target,
      View source) {
    this.target = target;

    // A missing view or a wrong type makes this constructor throw.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameLibraryAdapter.CollectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.tvMore = null;
    target.tvTitle = null;
    target.rv = null;
  }
}
