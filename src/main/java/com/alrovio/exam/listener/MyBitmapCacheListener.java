/*
 * Listens to xUtils BitmapUtils cache events and, once the whole cache has been cleared, reloads
 * one image view from a stored URL. Every other cache event has an empty body. The BitmapUtils,
 * the ImageView and the URL are fixed at construction.
 */
package com.alrovio.exam.listener;

import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCacheListener;

public class MyBitmapCacheListener implements BitmapCacheListener {
    private BitmapUtils bitmapUtils;
    private ImageView iv_user_icon;
    private String iconURL;

    public MyBitmapCacheListener(BitmapUtils bitmapUtils, ImageView iv_user_icon, String iconURL) {
        this.bitmapUtils = bitmapUtils;
        this.iv_user_icon = iv_user_icon;
        this.iconURL = iconURL;
    }

    /**
     * 初始化disk cache完成后调用, 此时dist目录已经存在.
     */
    @Override
    public void onInitDiskFinished() {

    }

    /**
     * 初始化memory cache完成后调用.
     */
    @Override
    public void onInitMemoryCacheFinished() {

    }

    @Override
    public void onCloseCacheFinished() {

    }

    /**
     * 所有缓存被清理完成
     */
    @Override
    public void onClearCacheFinished() {
        // Displaying again after the full clear means the cleared cache cannot supply the old
        // image, so the view is loaded anew from iconURL.
        bitmapUtils.display(iv_user_icon, iconURL);
    }

    /**
     * 指定的uri对应的缓存被清理完成
     */
    @Override
    public void onClearCacheFinished(String s) {

    }

    /**
     * 内存缓存被清理完成
     */
    @Override
    public void onClearMemoryCacheFinished() {

    }

    /**
     * 指定的uri对应的内存缓存被清理完成
     */
    @Override
    public void onClearMemoryCacheFinished(String s) {

    }

    /**
     * 磁盘缓存被清理完成
     */
    @Override
    public void onClearDiskCacheFinished() {

    }

    /**
     * 指定的uri对应的磁盘缓存被清理完成
     */
    @Override
    public void onClearDiskCacheFinished(String s) {

    }

    @Override
    public void onFlushCacheFinished() {

    }

}
