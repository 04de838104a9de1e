/*
 * Gives MultiItemTypeAdapter a single row layout: the constructor registers one delegate that
 * accepts every item and passes binding on to the subclass's convert.
 */
package com.alrovio.exam.recyclerview;

import android.content.Context;

import com.alrovio.exam.recyclerview.base.ItemViewDelegate;
import com.alrovio.exam.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 单一布局的RecyclerView适配器，子类在convert中绑定数据。
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

	public CommonAdapter(Context context, final int layoutId, List<T> datas) {
		super(context, datas);
		addItemViewDelegate(new ItemViewDelegate<T>() {
			@Override
			public int getItemViewLayoutId() {
				return layoutId;
			}

			@Override
			public boolean isForViewType(T item, int position) {
				// Accepting every item makes this delegate index 0, the only view type.
				return true;
			}

			@Override
			public void convert(ViewHolder holder, T t, int position) {
				CommonAdapter.this.convert(holder, t, position);
			}
		});
	}

	protected abstract void convert(ViewHolder holder, T t, int position);
}
