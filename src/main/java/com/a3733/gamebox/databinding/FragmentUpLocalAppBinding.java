/*
 * Abstract binding for fragment_up_local_app that holds final references to eight views: a
 * ClearEditText search field, a note TextView with a close ImageView, a message LinearLayout, an
 * apps LinearLayout, a divider View, a copy TextView and a SandBoxImportLayout. The static inflate
 * overloads without a component delegate with DataBindingUtil.getDefaultComponent() to ones that
 * call inflateInternal with this layout id. bind attaches to a view that is already inflated.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.ClearEditText;

import com.a3733.cwbgamebox.widget.SandBoxImportLayout;
import com.a3733.gamebox.R;

public abstract class FragmentUpLocalAppBinding extends ViewDataBinding {
	@NonNull
	public final ClearEditText edSearch;

	@NonNull
	public final ImageView ivCloseNote;

	@NonNull
	public final View line;

	@NonNull
	public final LinearLayout llApps;

	@NonNull
	public final LinearLayout llMsg;

	@NonNull
	public final SandBoxImportLayout mImportLayout;

	@NonNull
	public final TextView tvCopyApk;

	@NonNull
	public final TextView tvNote;

	/**
	 * Receives the eight located views and stores each once in a final field, so callers use these
	 * fields instead of looking views up.
	 */
	public FragmentUpLocalAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ClearEditText edSearch, ImageView ivCloseNote, View line, LinearLayout llApps,
			LinearLayout llMsg, SandBoxImportLayout mImportLayout, TextView tvCopyApk,
			TextView tvNote) {
		super(_bindingComponent, _root, _localFieldCount);
		this.edSearch = edSearch;
		this.ivCloseNote = ivCloseNote;
		this.line = line;
		this.llApps = llApps;
		this.llMsg = llMsg;
		this.mImportLayout = mImportLayout;
		this.tvCopyApk = tvCopyApk;
		this.tvNote = tvNote;
	}

	@NonNull
	public static FragmentUpLocalAppBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the component overload, which inflates without a parent and does not
		// attach.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentUpLocalAppBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// root provides layout params, and attachToRoot decides whether the new view is added to
		// it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentUpLocalAppBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// This overload and the one below are where every inflate path reaches inflateInternal.
		return ViewDataBinding.<FragmentUpLocalAppBinding>inflateInternal(inflater, R.layout.fragment_up_local_app, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static FragmentUpLocalAppBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentUpLocalAppBinding>inflateInternal(inflater, R.layout.fragment_up_local_app, null, false, component);
	}

	public static FragmentUpLocalAppBinding bind(@NonNull View view) {
		// Binds an existing view of this layout with the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentUpLocalAppBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having been inflated from fragment_up_local_app.
		return (FragmentUpLocalAppBinding)bind(component, view, R.layout.fragment_up_local_app);
	}
}
