/*
 * Resizes an activity's content root so it fits the space the soft keyboard leaves. The
 * constructor registers a global layout listener on the first child of android.R.id.content. On
 * each layout pass, possiblyResizeChildOfContent compares the visible display height with the last
 * one and, when it changed, sets the child's height and requests layout.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
	public View contentView;
	public int previousHeight;
	public FrameLayout.LayoutParams contentLayoutParams;

	public AndroidBug5497Workaround(Activity activity) {
		// Must run after setContentView, since it takes the content frame's first child and casts
		// its params to FrameLayout.LayoutParams.
		FrameLayout content = (FrameLayout)activity.findViewById(android.R.id.content);
		this.contentView = content.getChildAt(0);

		this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				AndroidBug5497Workaround.this.possiblyResizeChildOfContent();
			}
		});
		this.contentLayoutParams = ((FrameLayout.LayoutParams) this.contentView.getLayoutParams());
	}

	public static void assistActivity(Activity activity) {
		new AndroidBug5497Workaround(activity);
	}

	public final int computeUsableHeight() {
		Rect about_r = new Rect();
		this.contentView.getWindowVisibleDisplayFrame(about_r);
		return about_r.bottom - about_r.top;
	}

	public final void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		if (usableHeightNow != this.previousHeight) {
			int usableHeightSansKeyboard = this.contentView.getRootView().getHeight();
			int heightDifference = usableHeightSansKeyboard - usableHeightNow;
			// A shrink of more than a quarter of the root height counts as the keyboard. For a
			// root of 2000, visible 1200 gives a difference of 800, which is over 500, so the
			// height becomes 1200; visible 1900 gives 100, so the full 2000 is restored.
			if (heightDifference > usableHeightSansKeyboard / 4) {
				this.contentLayoutParams.height = (usableHeightSansKeyboard - heightDifference);
			} else {
				this.contentLayoutParams.height = usableHeightSansKeyboard;
			}
			this.contentView.requestLayout();
			this.previousHeight = usableHeightNow;
		}
	}
}
