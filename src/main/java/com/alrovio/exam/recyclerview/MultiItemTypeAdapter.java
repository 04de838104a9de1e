/*
 * Drives a RecyclerView from a list of items and a list of delegates. getItemViewType asks the
 * delegates in order and uses the index of the first one that accepts the item as the view type.
 * onCreateViewHolder inflates that delegate's layout, and onBindViewHolder hands the item to the
 * same delegate's convert.
 */
package com.alrovio.exam.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alrovio.exam.recyclerview.base.ItemViewDelegate;
import com.alrovio.exam.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种条目类型的RecyclerView适配器，每种类型由一个ItemViewDelegate负责。
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
	protected Context mContext;
	/** 与调用者共用同一个List，调用者修改后notifyDataSetChanged即可 */
	protected List<T> mDatas;
	/**
	 * A view type is an index into this list, so delegates must be added before rows are created
	 * and never reordered.
	 */
	private final List<ItemViewDelegate<T>> delegates = new ArrayList<ItemViewDelegate<T>>();
	private OnItemClickListener mOnItemClickListener;

	public MultiItemTypeAdapter(Context context, List<T> datas) {
		mContext = context;
		mDatas = datas;
	}

	public void addItemViewDelegate(ItemViewDelegate<T> delegate) {
		delegates.add(delegate);
	}

	@Override
	public int getItemViewType(int position) {
		for (int i = 0; i < delegates.size(); i++) {
			// The first match wins: with delegates A then B that both accept an item, the item
			// gets type 0.
			if (delegates.get(i).isForViewType(mDatas.get(position), position)) {
				return i;
			}
		}
		throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, delegates.get(viewType).getItemViewLayoutId());
		// The listener is read when a holder is made, so it must be set before rows are created;
		// holders made earlier get no click handling.
		if (mOnItemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read at click time, so it stays correct after inserts and
					// removals; it is -1 (NO_POSITION) for a row that is being removed.
					mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
				}
			});
			holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					return mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
				}
			});
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return mDatas == null ? 0 : mDatas.size();
	}

	public interface OnItemClickListener {
		void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

		boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}
}
