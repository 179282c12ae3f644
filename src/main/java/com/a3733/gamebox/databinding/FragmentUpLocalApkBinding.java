/*
 * Abstract binding for fragment_up_local_apk that exposes one view, the SandBoxImportLayout
 * mImportLayout, set once through the constructor. The static factories inflate the layout or bind
 * to an existing view of it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.SandBoxImportLayout;
import com.a3733.gamebox.R;

public abstract class FragmentUpLocalApkBinding extends ViewDataBinding {
	@NonNull
	public final SandBoxImportLayout mImportLayout;

	/**
	 * The subclass passes in the located SandBoxImportLayout, and the field stays fixed for the
	 * binding's life.
	 */
	public FragmentUpLocalApkBinding(Object _bindingComponent, View _root,
			int _localFieldCount, SandBoxImportLayout mImportLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mImportLayout = mImportLayout;
	}

	@NonNull
	public static FragmentUpLocalApkBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the component overload, which inflates with no parent and attachToRoot
		// false.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentUpLocalApkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Honours root and attachToRoot, passing the default component to the four-argument
		// overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentUpLocalApkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// All inflation paths end in inflateInternal with this layout id, here or in the overload
		// below.
		return ViewDataBinding.<FragmentUpLocalApkBinding>inflateInternal(inflater, R.layout.fragment_up_local_apk, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static FragmentUpLocalApkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentUpLocalApkBinding>inflateInternal(inflater, R.layout.fragment_up_local_apk, null, false, component);
	}

	public static FragmentUpLocalApkBinding bind(@NonNull View view) {
		// Binds a view that was already inflated from this layout, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentUpLocalApkBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view came from fragment_up_local_apk, which is the layout id passed
		// along.
		return (FragmentUpLocalApkBinding)bind(component, view, R.layout.fragment_up_local_apk);
	}
}
