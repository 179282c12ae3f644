/*
 * Abstract binding for fragment_up_home_tab_new_game that exposes no view fields, only the root
 * held by ViewDataBinding. Its static factories inflate this layout or bind to an existing view of
 * it. The overloads without a component delegate to component-taking ones, using
 * DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class FragmentUpHomeTabNewGameBinding extends ViewDataBinding {
	/**
	 * Takes no view arguments, so callers reach the content through getRoot().
	 */
	public FragmentUpHomeTabNewGameBinding(Object _bindingComponent, View _root,
			int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static FragmentUpHomeTabNewGameBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the component overload below, which inflates with a null parent and
		// attachToRoot false.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentUpHomeTabNewGameBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the overload above but honours root and attachToRoot, filling in the default
		// component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentUpHomeTabNewGameBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentUpHomeTabNewGameBinding>inflateInternal(inflater, R.layout.fragment_up_home_tab_new_game, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static FragmentUpHomeTabNewGameBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passing a null root means the inflated view gets no parent layout params.
		return ViewDataBinding.<FragmentUpHomeTabNewGameBinding>inflateInternal(inflater, R.layout.fragment_up_home_tab_new_game, null, false, component);
	}

	public static FragmentUpHomeTabNewGameBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentUpHomeTabNewGameBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Casts the binding for a view that was already inflated from this layout.
		return (FragmentUpHomeTabNewGameBinding)bind(component, view, R.layout.fragment_up_home_tab_new_game);
	}
}
