/*
 * Wraps an inflated row view and caches view lookups by id, so repeated getView calls for the same
 * id skip findViewById.
 */
package com.alrovio.exam.recyclerview.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder extends RecyclerView.ViewHolder {
	private final SparseArray<View> mViews = new SparseArray<View>();

	public ViewHolder(View itemView) {
		super(itemView);
	}

	public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
		return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
	}

	/** 通过id获取控件（缓存） */
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = itemView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		// The cast is unchecked: asking for the wrong type fails with a ClassCastException where
		// the result is assigned.
		return (T) view;
	}
}
