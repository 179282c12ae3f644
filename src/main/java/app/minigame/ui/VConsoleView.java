/*
 * Linear layout that inflates the mini-game vConsole layout into itself as soon as it is
 * constructed. It keeps references to the gap image and to the console web view, which gets
 * JavaScript enabled.
 */
package app.minigame.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qqmini.minigame.R;

public class VConsoleView extends LinearLayout
{
	public WebView consoleWebView;
	public ImageView gapView;

	public VConsoleView(Context context)
	{
		super(context);
		initViews();
	}

	public final void initViews()
	{
		LayoutInflater.from(getContext()).inflate(R.layout.mini_sdk_vconsole_layout, this);
		this.gapView = ((ImageView)super.findViewById(R.id.mini_game_vconsole_gap));
		this.consoleWebView = ((WebView)findViewById(R.id.mini_game_console_webview));
		this.consoleWebView.getSettings().setJavaScriptEnabled(true);
		// These three named JavaScript interfaces are removed from the web view so pages loaded
		// into it cannot call them.
		this.consoleWebView.removeJavascriptInterface("searchBoxJavaBridge_");
		this.consoleWebView.removeJavascriptInterface("accessibility");
		this.consoleWebView.removeJavascriptInterface("accessibilityTraversal");
	}
}
