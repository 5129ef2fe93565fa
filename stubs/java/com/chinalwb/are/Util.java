// Replacement for com.chinalwb.are (not served): its toast helper.
package com.chinalwb.are;

import android.content.Context;
import android.widget.Toast;

public class Util {
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
