/*
 * Contract for a progress dialog that can be queried, shown and hidden.
 */
package com.brisavik.word.utils;

public interface  ProgressDialogShowing {

    /**
     * 是否显示dialog
     */
    boolean isShowing();

    /**
     * 显示
     */
    void  show();

    /**
     * 隐藏
     */
    void dismiss();
}
