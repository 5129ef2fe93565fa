/*
 * Wraps Android runtime-permission checks and requests, and turns a File into a Uri. Below API 23
 * (M) every check counts as granted, since permissions are granted at install there; from 23 on,
 * ContextCompat decides and the request variants call ActivityCompat.requestPermissions. Requests
 * are asynchronous: a false return only means a request has started, and the answer arrives later
 * in the activity's onRequestPermissionsResult with PERMISSION_REQ_CODE.
 */
package com.brisavik.word.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PermissionMgr {

    /**
     * Keeps the activity used by the instance request methods; the static methods take their
     * Context or Activity as an argument.
     */
    public PermissionMgr(Activity activity) {
        this.activity = activity;
    }

    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Every request from this class uses this one code, so onRequestPermissionsResult cannot tell
     * the calls apart by code alone.
     */
    public static final int PERMISSION_REQ_CODE = 100;// 权限请求码

    private Activity activity;

    public void requestPermission(String... permission) {
        ActivityCompat.requestPermissions(activity, permission, PERMISSION_REQ_CODE);
    }

    /**
     * Only checks and never starts a request; true below API 23, otherwise true only when the
     * permission is currently granted.
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return result;
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        } else {
            return FileProvider.getUriForFile(context, context.getPackageName(), file);
        }
    }

    /**
     * Requests only the missing permissions, in one batch. Example: storage granted and camera
     * denied gives a request for camera alone and a false return. Returns true when all are
     * granted, when none are passed, or below API 23.
     */
    public boolean checkAndRequestPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> requestPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions.add(permission);
                }
            }
            if (!requestPermissions.isEmpty()) {
                String[] request = new String[requestPermissions.size()];
                requestPermissions.toArray(request);
                ActivityCompat.requestPermissions(activity, request, PERMISSION_REQ_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * 检查权限
     *
     * @param permission 要检查的权限
     * @param requestOri 未使用
     * @return 返回是否已获取该权限, 没有获取则会发起请求
     */

    public boolean checkAndRequestPermission(String permission, int requestOri) {
        return checkAndRequestPermission(activity, permission, requestOri);
    }

    /**
     * Single-permission form: on API 23+ a missing permission gives false and starts a request;
     * every other case gives true.
     */
    public static boolean checkAndRequestPermission(Activity activity, String permission, int requestOri) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                result = false;
                ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        permission);
                ActivityCompat.requestPermissions(activity,
                        new String[]{permission},
                        PERMISSION_REQ_CODE);// 注意最终回调在activity的onRequestPermissionsResult中
            }
        }
        return result;
    }
}
