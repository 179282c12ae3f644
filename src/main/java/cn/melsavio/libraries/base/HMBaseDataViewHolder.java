/*
 * View holder that keeps its adapter and gets its row's item through onBindData, which
 * HMBaseAdapter.onBindViewHolder calls instead of the empty onBind. The item is null at header and
 * footer positions.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

abstract public class HMBaseDataViewHolder<T> extends HMBaseViewHolder{
  public HMBaseAdapter<?> adapter;

  public HMBaseDataViewHolder( View itemView , HMBaseAdapter<?> adapter ) {
    super(itemView);

    this.adapter = adapter;
  }

  abstract public void onBindData( T data , int position );

  public Context getContext(){
    return itemView.getContext();
  }

  public Activity getActivity(){
    // The cast needs the item view inflated with an Activity context.
    return (Activity)getContext();
  }

  @Override public void onBind( int position ) {}
}
