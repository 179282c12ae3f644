/*
 * Detects the soft keyboard opening and closing by checking the visible window height on each
 * global layout of the activity's decor view. A drop of more than 200 px calls onKeyboardShown and
 * a rise of more than 200 px calls onKeyboardHidden, each with the size of the change.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/***
 * 软键盘状态监听，弹出隐藏监听
 * 使用时，在Activity销毁的生命周期下调用setOnSoftKeyBoardChangeListener(null)释放资源（Util没有使用弱引用）
 */
public class SoftKeyBoardListener {

	public OnSoftKeyBoardChangeListener listener;
	public View decorView;
	/**
	 * Visible height at the last reported change; 0 means nothing has been measured yet.
	 */
	public int lastHeight;
	
	/***
	 * 设置键盘监听
	 * @param activity 要监听界面的Activity
	 */
	public SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
		// With a null activity no layout listener is registered and decorView stays null.
		if(activity == null) {
			return;
		}
		this.listener = listener;
		decorView = activity.getWindow().getDecorView();
		if(decorView == null) {
			return;
		}
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
	}

	public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
		this.listener = listener;
		if(listener == null) {
			decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
			decorView = null;
		}
	}

	public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
	{
		@Override
		public void onGlobalLayout()
		{
			// Released: setOnSoftKeyBoardChangeListener(null) has already unregistered this listener.
			if(decorView == null) {
				return;
			}
			
			Rect r = new Rect();
			//获取当前界面可视部分
			decorView.getWindowVisibleDisplayFrame(r);
			//获取可视部分的高度
			int curHeight = r.height();

			//首次只记录高度
			if(lastHeight == 0) {
				lastHeight = curHeight;
				return;
			}

			//此次界面高度和上次相同，直接返回
			if(lastHeight == curHeight) {
				return;
			}
			
			// 高度变化超过200才视为软键盘弹出或隐藏
			if(lastHeight - curHeight > 200) { // 软键盘弹出
				if (listener != null) {
					listener.onKeyboardShown(lastHeight-curHeight);
				}
				lastHeight = curHeight;
				return;
			}
			
			// Changes of 200 px or less leave lastHeight alone, so small steps add up: heights of
			// 1000, then 900, then 750 report a shown keyboard of 250.
			if(curHeight - lastHeight > 200) { // 软键盘隐藏
				if (listener != null) {
					listener.onKeyboardHidden(curHeight - lastHeight);
				}
				lastHeight = curHeight;
				return;
			}
		}
	};

	public interface OnSoftKeyBoardChangeListener {
		public void onKeyboardShown(int height);
		public void onKeyboardHidden(int height);
	}
}
