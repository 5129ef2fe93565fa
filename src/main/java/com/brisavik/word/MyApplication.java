/*
 * Sets up process-wide state at start: a default ConfigBean, the ad SDK, then an asynchronous POST
 * of the app id to the backend's config path. The parsed answer replaces configBean on the main
 * thread. Until it arrives, or if the request fails, readers keep the default bean.
 */
package com.brisavik.word;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.brisavik.word.beans.ConfigBean;
import com.brisavik.word.toutiao.TTAdManagerHolder;
import com.brisavik.word.utils.AppNetConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyApplication extends Application {

    /**
     * Remote config. Its remark stays "0" until the backend answers, and when it does not.
     */
    public static ConfigBean configBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the request is sent, so screens opened while it runs read the default bean
        // rather than null.
        configBean = new ConfigBean();
        TTAdManagerHolder.init(this);
        initConfig();
    }

    private void initConfig() {
        OkGo.<String>post(AppNetConfig.BASEURL + "/config")
                .params("appId", "com.brisavik.word")
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> configBean = JSON.parseObject(response.body(), ConfigBean.class),
                        Throwable::printStackTrace);
    }
}
