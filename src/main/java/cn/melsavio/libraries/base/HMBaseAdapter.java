/*
 * Base RecyclerView adapter that lays out an optional header at position 0, then the item list,
 * then an optional load-more footer at the last position. getItemCount, getItemViewType, getItem
 * and the notify calls all apply the header's offset of one. Subclasses build item holders in
 * onCreate and may pick per-item view types, while header and footer use fixed negative types.
 * Each bind of the footer holder reads the shared state, noMoreTip, moreGameTip and
 * footerVisibility fields in updateFooter, and setState triggers that rebind. onBindViewHolder
 * hands data holders their item and plays optional entry animations once per position while moving
 * forward.
 */
package cn.melsavio.libraries.base;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

abstract public class HMBaseAdapter<T> extends RecyclerView.Adapter<HMBaseViewHolder> {
  /**
   * The constructor sets this and the next two fields to the same activity.
   */
  public Activity activity;
  /**
   * The same activity, under the names subclasses use.
   */
  public Activity mActivity;
  public Activity context;

  /**
   * Backing list without header or footer; changing it directly sends no notification.
   */
  public ArrayList<T> items = new ArrayList<>();

  /**
   * The items under the name the Kotlin adapters read (mItems).
   */
  public ArrayList<T> getMItems() { return items; }

  /**
   * When non-null it takes position 0 and shifts every item down by one; onCreateViewHolder
   * returns this same instance for the header type.
   */
  public HMBaseViewHolder headerViewHolder;
  /**
   * Footer display state read by updateFooter; change it through setState so the footer rebinds.
   */
  public State state = State.NONE;
  /**
   * Text for NO_MORE; an empty value hides the footer text.
   */
  public String noMoreTip;
  /**
   * When true, one extra row is counted at the end for the footer.
   */
  public boolean enableFooter = true;
  /**
   * This and darkMode are read only when a FootViewHolder is built, so set them before the footer
   * is created.
   */
  public boolean transparentBackground;
  public boolean darkMode;

  /**
   * Time in ms of the last click that isTooFrequent let through; shared by the whole adapter.
   */
  public long lastClickTime;

  public OnRetryListener retryListener;

  public HMBaseAdapter(Activity activity) {
    this.activity = activity;
    this.mActivity = activity;
    this.context = activity;
    noMoreTip = activity.getString(R.string.no_more_data);
  }

  /**
   * position is a list index, not an adapter position, and nothing is notified.
   */
  public void addItem(int position, T _item) {
    items.add(position, _item);
  }

  public void addItem(T _item) {
    items.add(_item);
  }

  /**
   * _clear replaces the list, otherwise _items is appended. With a header and 3 items, appending 2
   * gives rangeBegin 3, raised to 4, so notifyItemRangeInserted(4, 2).
   */
  public void addItems(List<T> _items, boolean _clear) {
    this.refreshing = _clear;
    int rangeBegin = 0;
    int itemCount = 0;
    if (_clear && items.size() > 0) {
      itemCount = items.size();
      items.clear();
      notifyItemRangeRemoved(0, itemCount);
    }

    // the header occupies adapter position 0
    rangeBegin = items.size();
    // An empty list leaves rangeBegin at 0, so no header shift is added.
    if (rangeBegin > 0 && headerViewHolder != null) {
      ++rangeBegin;
    }

    itemCount = 0;
    if (_items != null && _items.size() > 0) {
      items.addAll(_items);
      itemCount = _items.size();
    }

    // rangeBegin 0 means the list was empty before the append, so a full refresh is used instead
    // of a range insert.
    if (rangeBegin <= 0) {
      notifyDataSetChanged();
    } else {
      notifyItemRangeInserted(rangeBegin, itemCount);
    }
  }

  public void clear() {
    items.clear();
    // setState also notifies the footer row before the full refresh below.
    setState(State.NONE);
    notifyDataSetChanged();
  }

  /**
   * A rejected call leaves the timestamp alone, so the window counts from the last accepted click.
   * With 500: accepted at 1000, rejected at 1300 and 1450, accepted at 1500.
   */
  public boolean isTooFrequent( long interval ) {
    long currentTimeMillis = System.currentTimeMillis();
    if (currentTimeMillis - lastClickTime < interval) {
      return true;
    }
    lastClickTime = currentTimeMillis;
    return false;
  }

  public boolean isClickTooFast(){
    return isTooFrequent( 500 );
  }

  public boolean isEmpty2(CharSequence charSequence) {
    if (TextUtils.isEmpty(charSequence)) {
      return true;
    }
    return false;
  }

  public void showToast(String message) {
    ToastUtils.show(activity, message);
  }

  public boolean isLastPosition(int position) {
    // Adapter position of the last row, which is the footer when it is enabled.
    return position == getItemCount() - 1;
  }

  public boolean isLastItem(int position) {
    // Index into the list, ignoring header and footer.
    return position == items.size() - 1;
  }

  /**
   * 获取 ViewDataBinding
   *
   * @param layoutId layout id
   * @param <T> 继承 ViewDataBinding
   * @return viewDataBinding
   */
  public <T extends ViewDataBinding> T getBinding(int layoutId) {
    return getBinding(null, layoutId);
  }

  /**
   * 获取 ViewDataBinding
   *
   * @param parent 父控件
   * @param layoutId layout id
   * @param <T> 继承 ViewDataBinding
   * @return viewDataBinding
   */
  public <T extends ViewDataBinding> T getBinding(ViewGroup parent, int layoutId) {
    // Uses the activity's inflater; the view is not attached to parent.
    return DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, parent, false);
  }


  public HMBaseViewHolder getHeaderViewHolder() {
    return headerViewHolder;
  }

  /**
   * Converts an adapter position to a list index. With a header and 2 items, position 0 gives -1
   * (null), 1 gives index 0, 2 gives index 1, and the footer at 3 gives 2 (null).
   */
  public T getItem(int position) {
    if (headerViewHolder != null) {
      --position;
    }
    if (position >= items.size()) {
      return null;
    }
    if (position < 0) {
      return null;
    }
    return items.get(position);
  }

  @Override public int getItemCount() {
    // Items plus one for the header plus one for the footer, e.g. 5 items give 7.
    int itemCount = items.size();
    if (headerViewHolder != null) {
      ++itemCount;
    }
    if (this.enableFooter) {
      ++itemCount;
    }
    return itemCount;
  }

  @Override public long getItemId(int position) {
    // The id is the adapter position, so it changes whenever rows shift.
    return position;
  }

  public int getItemRealityCount() {
    return items.size();
  }

  @Override public final int getItemViewType(int position) {
    // Header and footer are tested before the subclass hook, and the header wins at position 0.
    // Subclass types must avoid -1 and -2, which onCreateViewHolder sends to the header and
    // footer.
    if (headerViewHolder != null && position == 0) {
      return BaseViewType.header;
    } else if (this.enableFooter && isLastPosition(position)) {
      return BaseViewType.footer;
    }
    T t = getItem(position);
    return getItemViewType(position, t);
  }

  /**
   * t is the list item at this position; the default gives every item the normal type.
   */
  public int getItemViewType(int position, T t) {
    return BaseViewType.normal;
  }

  public List<T> getItems() {
    return items;
  }

  /**
   * Returns the item just before position, e.g. position 3 without a header gives items[2]; null
   * for the first item.
   */
  public T getLastItem(int position) {
    if (headerViewHolder != null) {
      --position;
    }
    --position;
    if (position < 0) {
      return null;
    }
    return items.get(position);
  }

  /**
   * Returns the item just after position, or null for the last item.
   */
  public T getNextItem(int position) {
    if (headerViewHolder != null) {
      --position;
    }
    ++position;
    if (position >= items.size()) {
      return null;
    }
    return items.get(position);
  }

  /**
   * Highest adapter position that has run entry animations; -1 means none yet, and
   * setLastAnimPosition can lower it to replay them.
   */
  public int lastAnimPosition = -1;
  /**
   * Set by addItems to its _clear flag.
   */
  public boolean refreshing = false;

  /**
   * Shown in the tip view in the NO_MORE state when moreGameTip is true.
   */
  public String moreGameText = "查找更多好游戏 >";
  public boolean moreGameTip = false;

  @Override public void onBindViewHolder( HMBaseViewHolder holder, int position ) {
    // Bind errors are printed and swallowed so the animation and footer-span steps below still
    // run.
    try {
      if (holder instanceof HMBaseDataViewHolder) {
        // getItem gives null for header and footer positions.
        Object item = getItem(position);
        ((HMBaseDataViewHolder) holder).onBindData(item, position);
      } else {
        holder.onBind(position);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    List<Animator> animators = getItemAnimators(holder.itemView, position);
    if (null != animators && !animators.isEmpty()) {
      int adapterPosition = holder.getAdapterPosition();
      // Only positions past the last animated one animate, so scrolling back does not replay them.
      if ( adapterPosition > lastAnimPosition ) {
        for (Animator animator : animators) {
          animator.setDuration(animDuration).start();
          animator.setInterpolator(interpolator);
        }
        lastAnimPosition = adapterPosition;
      }
    }

    if (getItemViewType(position) == BaseViewType.footer) {
      // The footer spans every column of a staggered grid.
      if ( holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams ) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan( true );
      }
    }
  }

  /**
   * 重写这个方法用于添加自定义动画效果
   */
  public List<Animator> getItemAnimators( View view, int position ) {
    // Return null or an empty list for no animation; each animator gets animDuration and
    // interpolator.
    return null;
  }

  public Interpolator interpolator = new LinearInterpolator();
  /**
   * Duration in ms applied to every animator from getItemAnimators.
   */
  public int animDuration = 300;
  /**
   * Called for every view type other than header and footer.
   */
  public abstract HMBaseViewHolder onCreate(ViewGroup viewGroup, int viewType);

  @Override public final HMBaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    HMBaseViewHolder viewHolder;
    switch (viewType) {
      case BaseViewType.header:
        // The single stored header holder is returned; there is only ever one header row.
        viewHolder = headerViewHolder;
        break;
      case BaseViewType.footer:
        View itemView = inflateView(viewGroup, R.layout.item_footer_view);
        viewHolder = new FootViewHolder(itemView);
        break;
      default:
        viewHolder = onCreate(viewGroup, viewType);
    }
    return viewHolder;
  }

  public View inflateView( ViewGroup parent, int layoutRes ) {
    // attachToRoot is false because RecyclerView adds the view itself.
    return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
  }

  /**
   * Hook for taps on the footer text or tip view.
   */
  public void onFooterClick() {
  }

  public void removeItem(T item) {
    // Removes the first equal item without notifying.
    items.remove(item);
  }

  /**
   * Removes the first equal item and notifies its adapter position; nothing happens when the item is
   * absent.
   */
  public void removeItemAndNotify(T item) {
    try {
      int index = items.indexOf(item);
      if (index != -1) {
        items.remove(item);
        // With a header, list index 2 is adapter position 3.
        notifyItemRemoved(headerViewHolder != null ? index + 1 : index);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setDarkMode() {
    darkMode = true;
  }

  public void setEnableFooter(boolean enableFooter) {
    // Changes getItemCount without notifying.
    this.enableFooter = enableFooter;
  }

  /**
   * GONE hides the whole footer layout in updateFooter; any other value shows it.
   */
  public int footerVisibility = View.VISIBLE;
  public void setFooterVisible(int visible){
    footerVisibility = visible;
  }

  public void setHeaderViewHolder(HMBaseViewHolder headerViewHolder) {
    // Shifts every item position by one and sends no notification.
    this.headerViewHolder = headerViewHolder;
  }

  public void setItems(List<T> mockData) {
    // Replaces the list through addItems with clearing on.
    addItems(mockData, true);
  }

  public void setLastAnimPosition( int lastAnimPosition ) {
    this.lastAnimPosition = lastAnimPosition;
  }

  public void setMoreGameTip(boolean moreGameTip) {
    this.moreGameTip = moreGameTip;
  }

  /**
   * 设置没有更多的文字
   *
   * @param noMoreTip
   */
  public void setNoMoreTip(String noMoreTip) {
    this.noMoreTip = noMoreTip;
  }

  /**
   * 设置 没有更多是否显示文字
   */
  public void setNoMoreTipVisible(boolean namelessTip) {
    // false empties the tip, so NO_MORE shows no text; true restores the default string.
    if (!namelessTip) {
      noMoreTip = "";
    } else {
      noMoreTip = activity.getString(R.string.no_more_data);
    }
  }

  public void setOnRetryListener(OnRetryListener retryListener) {
    this.retryListener = retryListener;
  }

  public void setState(State state) {
    this.state = state;
    if (this.enableFooter) {
      // The last position is the footer only while enabled, which is why this is guarded.
      this.notifyItemChanged(this.getItemCount() - 1);
    }
  }

  /**
   * 更新加载更多footer
   */
  public void setFooterState(ViewGroup flItemLayout, TextView footerView, ProgressBar progressBar) {

    // No tip view is passed, so the more-game tip is not handled here.
    updateFooter(flItemLayout,footerView, null, progressBar);
  }


  public void updateFooter(ViewGroup flItemLayout, TextView footerView, TextView tipView , ProgressBar progressBar) {
    // An early return leaves the children as they were last set.
    if (footerVisibility == View.GONE){
      flItemLayout.setVisibility(footerVisibility);
      return;
    }
    flItemLayout.setVisibility(View.VISIBLE);
    switch (state) {
      // Release prompt, text only.
      case DRAGGING:
        progressBar.setVisibility(View.GONE);
        footerView.setText("放开加载更多");
        footerView.setVisibility(View.VISIBLE);
        if (tipView != null) {
          tipView.setVisibility(View.GONE);
        }
        break;
      // Progress bar only.
      case LOADING:
        progressBar.setVisibility(View.VISIBLE);
        footerView.setVisibility(View.GONE);
        if (tipView != null) {
          tipView.setVisibility(View.GONE);
        }
        break;
      case NO_MORE:
        progressBar.setVisibility(View.GONE);
        footerView.setText(noMoreTip);
        // An empty noMoreTip hides the text.
        footerView.setVisibility(TextUtils.isEmpty(noMoreTip)?View.GONE:View.VISIBLE);
        if (tipView != null) {
          // The tip replaces the no-more text when moreGameTip is set.
          if (moreGameTip) {
            tipView.setText(this.moreGameText);
            tipView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.GONE);
          } else {
            tipView.setVisibility(View.GONE);
          }
        }
        break;
      // Retry prompt; a tap on the footer in this state calls the retry listener.
      case ERROR:
        progressBar.setVisibility(View.GONE);
        footerView.setText("点击重新加载");
        footerView.setVisibility(View.VISIBLE);
        if (tipView != null) {
          tipView.setVisibility(View.GONE);
        }
        break;
      case NONE:
      default:
        progressBar.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        if (tipView != null) {
          tipView.setVisibility(View.GONE);
        }
        break;
    }
  }

  /**
   * Footer display states, in the order of a load-more cycle plus NONE and ERROR.
   */
  public enum State {
    NONE, DRAGGING, LOADING, NO_MORE, ERROR;
  }

  /**
   * Negative header and footer values keep them apart from normal (0).
   */
  public interface BaseViewType {
    int normal = 0;
    int header = -1;
    int footer = -2;
  }

  /**
   * Inner class, so it reads the adapter's state and flags.
   */
  public class FootViewHolder extends HMBaseViewHolder {
    public ProgressBar progressBar;
    public TextView textView ;
    public TextView tipView ;
    public FrameLayout itemLayout;

    public FootViewHolder( View itemView ) {
      super(itemView);

      progressBar = itemView.findViewById(R.id.progressBar);
      textView = itemView.findViewById(R.id.textView);
      tipView = itemView.findViewById(R.id.tvTip);
      itemLayout = itemView.findViewById(R.id.flItemLayout);
       itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick( View view ) {
          // A tap on the whole footer retries only in the ERROR state.
          if (retryListener != null && state == State.ERROR) {
            retryListener.onRetry();
          }
        }
      });

      // Read once at construction; a later change affects only footers built afterwards.
      if (transparentBackground) {
        itemLayout.setBackgroundDrawable(null);
      }

      if (darkMode) {
        textView.setTextColor( Color.LTGRAY);
      }

      textView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick( View v ) {
          onFooterClick();
        }
      });

      tipView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick( View v ) {
          onFooterClick();
        }
      });
    }

    @Override public void onBind( int position ) {
      updateFooter(itemLayout, textView, tipView, progressBar);
    }
  }

  /**
   * Inner holder keeping its binding; onBind passes the row's item to onBindNew cast to B.
   */
  public abstract class BaseViewHolder<T extends ViewDataBinding, B> extends HMBaseViewHolder {
    public T binding;

    public BaseViewHolder( T itemView) {
      super(itemView.getRoot());
      this.binding = itemView;
    }

    @SuppressWarnings("unchecked")
    @Override public void onBind( int position ) {
      try{
        // getItem receives the adapter position and removes the header offset itself. The
        // holder's item type B is the adapter's item type, which T here shadows.
        onBindNew(position, (B) getItem(position));
      }catch ( Exception e ){
        e.printStackTrace();
      }

    }

    abstract public void onBindNew(int position , B item );
  }

  /**
   * Static, so it has no access to the adapter and only keeps the binding.
   */
  public abstract static class BaseViewHolder2<T extends ViewDataBinding> extends HMBaseViewHolder {
    public T binding;

    public BaseViewHolder2( T itemView) {
      super(itemView.getRoot());
      this.binding = itemView;
    }
  }

  /**
   * Simple name of the concrete adapter class, set when the object is created.
   */
  public final String className = getClass().getSimpleName();

  // Emptiness checks under the names subclasses and their holders use.

  public boolean isEmpty(CharSequence text) {
    return TextUtils.isEmpty(text);
  }

  public boolean isEmpty(Collection<?> collection) {
    // null counts as empty.
    return collection == null || collection.isEmpty();
  }

  public boolean isTextEmpty(CharSequence text) {
    return TextUtils.isEmpty(text);
  }

  public boolean isEmptyText(CharSequence text) {
    return TextUtils.isEmpty(text);
  }

  public boolean isBlank(CharSequence text) {
    return TextUtils.isEmpty(text);
  }

  /** Same as inflateView: the item layout inflated into parent, not attached. */
  public View getView(ViewGroup parent, int layoutRes) {
    // Same as inflate below.
    return inflateView(parent, layoutRes);
  }

  public View inflate(ViewGroup parent, int layoutRes) {
    return inflateView(parent, layoutRes);
  }

  public boolean isEnableFooter() {
    return enableFooter;
  }
}
