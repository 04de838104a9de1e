package com.alrovio.exam.recyclerview.base;

/**
 * One view type in a multi-type list: isForViewType picks its items, convert binds them.
 */
public interface ItemViewDelegate<T>
{

    /**
     * item的布局id
     * @return
     */
    public int getItemViewLayoutId();

    /**
     * 是否为该 ItemViewType
     * @param item
     * @param position
     * @return
     */
    public boolean isForViewType(T item, int position);

    /**
     * 给item设置数据
     * @param holder
     * @param t
     * @param position
     */
    public void convert(ViewHolder holder, T t, int position);


}
