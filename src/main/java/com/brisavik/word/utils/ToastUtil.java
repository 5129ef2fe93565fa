/*
 * Shows short toasts through one shared instance that reuses a single Toast, so a new message
 * replaces the text of the current one instead of queueing another toast.
 */
package com.brisavik.word.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static ToastUtil util;
    private  Toast toast ;
    public ToastUtil() {
    }

    /**
     * Creates the shared instance on first use. The public constructor still allows separate
     * instances, each with its own Toast.
     */
    public static ToastUtil getInstant(){
        if (util==null){
            util = new ToastUtil();
        }
        return util;
    }

    public void show(Context context, CharSequence text) {

        // The context is used only when the Toast is first created. Later calls reuse that Toast
        // and ignore the context they pass.
        if(toast==null){

            toast =Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }else{
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();


    }

    public void show(Context context, int text) {
        if(toast==null){
            toast =Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }else{
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

}
