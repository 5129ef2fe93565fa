/*
 * Builds the home screen: a header image, four option rows, a new-document row and a two-column
 * card grid. Each video entry posts its own category name to the same video service and opens the
 * player with the returned list. Requests go through OkGo adapted to RxJava, run on an IO thread
 * and are observed on the main thread; each subscription joins one CompositeDisposable, and a
 * loading dialog shows on subscribe and closes on error or completion. Every request writes the
 * same two fields, listVitem and videoBeanList, and onComplete reads videoBeanList, so the player
 * gets the list that the last onNext stored. When the view is created, a full-screen video ad may
 * also be requested and is shown as soon as the ad SDK reports it cached.
 */
package com.brisavik.word.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.brisavik.word.MyApplication;
import com.brisavik.word.R;
import com.brisavik.word.adapter.SpaceItemDecoration;
import com.brisavik.word.adapter.mRecyclerViewCardAdapter;
import com.brisavik.word.beans.DataBean;
import com.brisavik.word.beans.ListVitem;
import com.brisavik.word.beans.VideoBean;
import com.brisavik.word.toutiao.TTAdManagerHolder;
import com.brisavik.word.ui.activity.DocEditActivity;
import com.brisavik.word.ui.activity.PlayerActivity;
import com.brisavik.word.ui.base.BaseFragment;
import com.brisavik.word.utils.AppUtil;
import com.brisavik.word.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * showLoadingDialog and dimissLoadingDialog are not declared here, so they are inherited from
 * BaseFragment; every request path below relies on them.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_home_head)
    ImageView ivHomeHead;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.ll_basic)
    LinearLayout llBasic;
    @BindView(R.id.ll_quick)
    LinearLayout llQuick;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    /**
     * Two-column grid whose card taps, for positions 0 to 3, each start a request for a different
     * category.
     */
    @BindView(R.id.mRecycleView_NewsIndex)
    RecyclerView mRecycleViewNewsIndex;
    @BindView(R.id.myscrollview)
    NestedScrollView myscrollview;
    @BindView(R.id.ll_newdoc)
    LinearLayout llNewdoc;

    /**
     * Returned by ButterKnife.bind and kept only so onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    private mRecyclerViewCardAdapter adapter;
    private View mView;
    private Context mContext;
    /**
     * Holds the last parsed response, whichever button sent it; it is overwritten by every
     * request's onNext.
     */
    private ListVitem listVitem = new ListVitem();
    /**
     * Starts as an empty list, so an onComplete that runs without a stored list opens nothing.
     * Each onNext replaces it with the list parsed from the response.
     */
    private List<VideoBean> videoBeanList = new ArrayList<>();
    /**
     * Collects the Disposable of every video request so onDestroy can cancel all of them in one
     * call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only delegates to the superclass; the fragment keeps no reference to the activity passed in.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen before initbottomdata, which sets listeners on the bound views and
        // would find them null otherwise.
        unbinder = ButterKnife.bind(this, mView);
        /**
         * 绑定数据
         */
        initbottomdata();
        // Runs on every view creation, so a recreated view can request and show the ad again.
        initadView();
        return mView;
    }

    /**
     * Requests the ad only when the configured value, minus one, is above the installed version
     * code. Example: remark "12" gives configCode 11; with version code 10, 11 > 10 and the ad is
     * requested; with version code 11, 11 > 11 is false and nothing happens. So the remark must
     * exceed the version code by at least 2.
     */
    private void initadView() {
        // The remark must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException here, inside onCreateView.
        int configCode=Integer.parseInt(MyApplication.configBean.getRemark())-1;
        // Narrowed to int so it can be compared directly with configCode.
        int versionCode = (int) AppUtil.getAppVersionCode(getActivity());
        if (configCode>versionCode) {
            initTTSDKConfig();
            // Fixed ad code id passed to loadAd as the slot's code id.
            String codeid = "YOUR_AD_CODE_ID";
            // Passed as loadAd's orientation argument.
            int style = 1;
            loadAd(codeid, style);
        }
    }

    /**
     * Assigned only in initTTSDKConfig, so loadAd, which calls it, must run after that method.
     */
    private TTAdNative mTTAdNative;

    /**
     * Gets the shared ad manager, lets it ask for permissions if it needs any, and creates the
     * native ad loader.
     */
    private void initTTSDKConfig() {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // Needs a live activity, which holds here because this path starts from onCreateView.
        ttAdManager.requestPermissionIfNecessary(getActivity());
        //创建TTAdNative对象
        mTTAdNative = ttAdManager.createAdNative(getActivity().getApplicationContext());

    }

    /**
     * Starts the asynchronous full-screen video request. The listener keeps the loaded ad in
     * mttFullVideoAd, then shows and drops it once the SDK reports the video cached.
     */
    private void loadAd(String codeId, int orientation) {
        //创建广告请求参数AdSlot
        // The slot carries only the code id. The orientation argument is not applied to it.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        //请求广告，调用loadFullScreenVideoAd()异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            //加载失败
            @Override
            public void onError(int code, String message) {
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onFullScreenVideoCached() {
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Kept in a field because showing happens later, in the cached callback, not here.
                mttFullVideoAd = ad;
                // Loading has finished but caching has not; the cached callback sets this to true.
                mIsLoaded = false;

                // Every interaction callback is empty, so showing, clicking, closing, completing
                // or skipping the ad changes no fragment state.
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The download listener only tracks, through mHasShowDownloadActive, whether an
                // active download has already been reported.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Going idle resets the flag, so a later download counts as new.
                        mHasShowDownloadActive = false;

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // The flag is set once per download run and stays set until onIdle clears
                        // it.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                });
            }

            // The overload that receives the ad object; this is where the ad is actually shown.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Marks the video as cached before the show attempt, whether or not the show
                // happens.
                mIsLoaded = true;
                // isAdded() guards getActivity(), which is null once the fragment is detached; the
                // null check skips the show if onDestroy already dropped the ad.
                if (mttFullVideoAd != null && isAdded()) {
                    //该方法直接展示广告
                    mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

                    // Clearing the field right after showing means a repeated cached callback
                    // cannot show the same ad again.
                    mttFullVideoAd = null;
                }
            }
        });
    }

    /**
     * The loaded but not yet shown ad; null before loading, after it is shown and after onDestroy.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * False from load until the cached callback, true after it.
     */
    private boolean mIsLoaded = false;

    /**
     * Set when a download first reports progress and cleared when the downloader goes idle.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Maps types 0 to 3 to fixed labels that include the number; any other value falls to the
     * default label, e.g. 7 gives the default text followed by 7.
     */
    private String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通全屏视频，type=" + type;
            case 1:
                return "Playable全屏视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

    /**
     * Releases the view bindings only; requests still running keep going until onDestroy clears
     * them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so no callback may touch them past this point.
        unbinder.unbind();
    }

    /**
     * Drop the reference to any ad that was loaded but never shown, so it does not outlive the
     * fragment, and cancel the video requests still running, with their loading dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mttFullVideoAd != null) {
            mttFullVideoAd = null;
        }
        // clear() disposes every collected request but leaves the container usable. Disposed
        // requests call neither onError nor onComplete, so nothing else would close their dialog.
        disposables.clear();
        // Closed here directly because the cancelled observers never reach their own dismiss
        // calls.
        dimissLoadingDialog();
    }

    /**
     * Wires every click target on the home screen and fills the card grid. Seven of the targets
     * run the same request, parse and open steps and differ only in the categoryName they send;
     * the new-document row just opens the editor.
     */
    private void initbottomdata() {

        // Header image tap asks for the "home" category. The response is parsed in onNext, and
        // onComplete opens the player on the first video with the whole list.
        ivHomeHead.setOnClickListener(new View.OnClickListener() {
            // Each tap starts a new request; an earlier one still running is not cancelled and
            // also writes the shared fields.
            @Override
            public void onClick(View view) {
                //使用okgo连接
                OkGo.<String>post("https://video-api.example/api/gushici/video")
                        .params("appId", "com.brisavik.word")
                        .params("categoryName", "home")
                        .converter(new StringConvert())
                        .adapt(new ObservableResponse<>())
                        .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when the chain is subscribed, before the request is sent, so the dialog
                    // appears as soon as the tap is handled.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        // Closed again in onError, onComplete or onDestroy, whichever comes first.
                        showLoadingDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Response<String>>() {
                            //请求开始

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so onDestroy can cancel this request if the fragment
                                // goes away first.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(Response<String> response) {

                                // Runs on the main thread because of observeOn; the body is a JSON
                                // object whose list field is itself parsed in the next step.
                                listVitem = JSON.parseObject(response.body(), ListVitem.class);
                                // getListVitem() holds the JSON array text of the videos, which
                                // parseArray turns into VideoBean objects.
                                videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                            }

                            // On failure the dialog is closed, a toast asks for another tap and
                            // nothing is opened. onComplete does not follow onError, so no
                            // navigation happens.
                            @Override
                            public void onError(Throwable e) {
                                // The failure is only printed and shown as a toast; the shared
                                // fields keep whatever an earlier request stored.
                                e.printStackTrace();
                                dimissLoadingDialog();
                                ToastUtil.getInstant().show(getActivity(), "加载失败，请重新点击");

                            }

                            // Runs only after a successful response. The dialog is dismissed first
                            // so it is not left over the player screen. An empty or missing list
                            // opens nothing.
                            @Override
                            public void onComplete() {
                                // Reached only after the stream finished normally, which for this
                                // request follows one onNext.
                                dimissLoadingDialog();
                                // parseArray can return null, and the service can return an empty
                                // array; both cases stop here so get(0) below is never called on
                                // nothing.
                                if (videoBeanList == null || videoBeanList.isEmpty()) return;
                                Intent intent = new Intent();
                                // The first video is sent separately so the player can start on it
                                // without picking from the list.
                                intent.putExtra("video", videoBeanList.get(0));
                                // The cast succeeds only if the list object from parseArray is
                                // Serializable at runtime; otherwise it throws ClassCastException
                                // before the activity starts.
                                intent.putExtra("videolist", (Serializable) videoBeanList);
                                // getActivity() is used as the Context, so this assumes the
                                // fragment is still attached when the response completes.
                                intent.setClass(getActivity(), PlayerActivity.class);
                                startActivity(intent);
                            }
                        });

            }
        });
        // Same request and open steps as the header image, with category "home1".
        llBasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //使用okgo连接
                OkGo.<String>post("https://video-api.example/api/gushici/video")
                        .params("appId", "com.brisavik.word")
                        .params("categoryName", "home1")
                        .converter(new StringConvert())
                        .adapt(new ObservableResponse<>())
                        .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        showLoadingDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Response<String>>() {
                            //请求开始

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so onDestroy can cancel this request.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(Response<String> response) {

                                listVitem = JSON.parseObject(response.body(), ListVitem.class);
                                // Overwrites the same shared list that the other buttons use.
                                videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                dimissLoadingDialog();
                                ToastUtil.getInstant().show(getActivity(), "加载失败，请重新点击");

                            }

                            @Override
                            public void onComplete() {
                                dimissLoadingDialog();
                                // An empty or missing list opens nothing after the dialog is
                                // closed.
                                if (videoBeanList == null || videoBeanList.isEmpty()) return;

                                Intent intent = new Intent();
                                intent.putExtra("video", videoBeanList.get(0));
                                intent.putExtra("videolist", (Serializable) videoBeanList);
                                intent.setClass(getActivity(), PlayerActivity.class);
                                startActivity(intent);
                            }
                        });

            }
        });
        // Same flow with category "home2".
        llQuick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //使用okgo连接
                OkGo.<String>post("https://video-api.example/api/gushici/video")
                        .params("appId", "com.brisavik.word")
                        .params("categoryName", "home2")
                        .converter(new StringConvert())
                        .adapt(new ObservableResponse<>())
                        .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        showLoadingDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Response<String>>() {
                            //请求开始

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so onDestroy can cancel this request.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(Response<String> response) {

                                listVitem = JSON.parseObject(response.body(), ListVitem.class);
                                videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                dimissLoadingDialog();
                                ToastUtil.getInstant().show(getActivity(), "加载失败，请重新点击");

                            }

                            @Override
                            public void onComplete() {
                                dimissLoadingDialog();
                                // Same empty or null guard as the other handlers.
                                if (videoBeanList == null || videoBeanList.isEmpty()) return;
                                Intent intent = new Intent();
                                intent.putExtra("video", videoBeanList.get(0));
                                intent.putExtra("videolist", (Serializable) videoBeanList);
                                intent.setClass(getActivity(), PlayerActivity.class);
                                startActivity(intent);
                            }
                        });

            }
        });
        // Same flow with category "home3".
        llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //使用okgo连接
                OkGo.<String>post("https://video-api.example/api/gushici/video")
                        .params("appId", "com.brisavik.word")
                        .params("categoryName", "home3")
                        .converter(new StringConvert())
                        .adapt(new ObservableResponse<>())
                        .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        showLoadingDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Response<String>>() {
                            //请求开始

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so onDestroy can cancel this request.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(Response<String> response) {

                                listVitem = JSON.parseObject(response.body(), ListVitem.class);
                                videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                dimissLoadingDialog();
                                ToastUtil.getInstant().show(getActivity(), "加载失败，请重新点击");

                            }

                            @Override
                            public void onComplete() {
                                dimissLoadingDialog();
                                // Same empty or null guard as the other handlers.
                                if (videoBeanList == null || videoBeanList.isEmpty()) return;
                                Intent intent = new Intent();
                                intent.putExtra("video", videoBeanList.get(0));
                                intent.putExtra("videolist", (Serializable) videoBeanList);
                                intent.setClass(getActivity(), PlayerActivity.class);
                                startActivity(intent);
                            }
                        });

            }
        });
        // Same flow with category "home4".
        llBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //使用okgo连接
                OkGo.<String>post("https://video-api.example/api/gushici/video")
                        .params("appId", "com.brisavik.word")
                        .params("categoryName", "home4")
                        .converter(new StringConvert())
                        .adapt(new ObservableResponse<>())
                        .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        showLoadingDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Response<String>>() {
                            //请求开始

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so onDestroy can cancel this request.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(Response<String> response) {

                                listVitem = JSON.parseObject(response.body(), ListVitem.class);
                                videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                dimissLoadingDialog();
                                ToastUtil.getInstant().show(getActivity(), "加载失败，请重新点击");

                            }

                            @Override
                            public void onComplete() {
                                dimissLoadingDialog();
                                // Same empty or null guard as the other handlers.
                                if (videoBeanList == null || videoBeanList.isEmpty()) return;
                                Intent intent = new Intent();
                                intent.putExtra("video", videoBeanList.get(0));
                                intent.putExtra("videolist", (Serializable) videoBeanList);
                                intent.setClass(getActivity(), PlayerActivity.class);
                                startActivity(intent);
                            }
                        });

            }
        });
        // The only entry that opens a screen at once, without a network request or a loading
        // dialog.
        llNewdoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DocEditActivity.class);
                startActivity(intent);
            }
        });
        // The grid is filled from DataBean.getTestData(); each click reports the item's position,
        // which picks the category below.
        adapter = new mRecyclerViewCardAdapter(getActivity(), DataBean.getTestData());
        // Two columns, so positions 0 and 1 form the first row and 2 and 3 the second.
        mRecycleViewNewsIndex.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // SpaceItemDecoration(10) adds the spacing between cards; the number is passed to it
        // unchanged.
        mRecycleViewNewsIndex.addItemDecoration(new SpaceItemDecoration(10));
        mRecycleViewNewsIndex.setAdapter(adapter);
        // Registered after setAdapter. The listener is held by the adapter, so it applies to every
        // card the adapter binds.
        adapter.setOnItemClickListener(new mRecyclerViewCardAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Positions 0, 1, 2 and 3 map to "homeitem1", "homeitem2", "busbianxiepaiban" and
                // "busshangwuwenmi"; any other position matches no branch and the click does
                // nothing.
                if (position == 0) {
                    //使用okgo连接
                    OkGo.<String>post("https://video-api.example/api/gushici/video")
                            .params("appId", "com.brisavik.word")
                            .params("categoryName", "homeitem1")
                            .converter(new StringConvert())
                            .adapt(new ObservableResponse<>())
                            .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                            // Shown for each card request, just as for the buttons.
                            showLoadingDialog();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<String>>() {
                                //请求开始

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registered so onDestroy can cancel this request.
                                    disposables.add(d);
                                }

                                @Override
                                public void onNext(Response<String> response) {

                                    // Same parse as the buttons; the result replaces the shared
                                    // fields.
                                    listVitem = JSON.parseObject(response.body(), ListVitem.class);
                                    videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    dimissLoadingDialog();
                                    ToastUtil.getInstant().show(getActivity(), "加载失败，请重新点击");

                                }

                                @Override
                                public void onComplete() {
                                    dimissLoadingDialog();
                                    // Same empty or null guard, which keeps get(0) below from
                                    // running on an empty list.
                                    if (videoBeanList == null || videoBeanList.isEmpty()) return;
                                    Intent intent = new Intent();
                                    intent.putExtra("video", videoBeanList.get(0));
                                    intent.putExtra("videolist", (Serializable) videoBeanList);
                                    intent.setClass(getActivity(), PlayerActivity.class);
                                    // Opens the player for the first card's category.
                                    startActivity(intent);
                                }
                            });
                } else if (position == 1) {
                    //使用okgo连接
                    OkGo.<String>post("https://video-api.example/api/gushici/video")
                            .params("appId", "com.brisavik.word")
                            .params("categoryName", "homeitem2")
                            .converter(new StringConvert())
                            .adapt(new ObservableResponse<>())
                            .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                            showLoadingDialog();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<String>>() {
                                //请求开始

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registered so onDestroy can cancel this request.
                                    disposables.add(d);
                                }

                                @Override
                                public void onNext(Response<String> response) {

                                    listVitem = JSON.parseObject(response.body(), ListVitem.class);
                                    videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    dimissLoadingDialog();
                                    ToastUtil.getInstant().show(getActivity(), "加载失败，请重新点击");

                                }

                                @Override
                                public void onComplete() {
                                    dimissLoadingDialog();
                                    // Same empty or null guard for the second card.
                                    if (videoBeanList == null || videoBeanList.isEmpty()) return;
                                    Intent intent = new Intent();
                                    intent.putExtra("video", videoBeanList.get(0));
                                    intent.putExtra("videolist", (Serializable) videoBeanList);
                                    intent.setClass(getActivity(), PlayerActivity.class);
                                    startActivity(intent);
                                }
                            });
                } else if (position == 2) {
                    //使用okgo连接
                    OkGo.<String>post("https://video-api.example/api/gushici/video")
                            .params("appId", "com.brisavik.word")
                            .params("categoryName", "busbianxiepaiban")
                            .converter(new StringConvert())
                            .adapt(new ObservableResponse<>())
                            .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                            showLoadingDialog();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<String>>() {
                                //请求开始

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registered so onDestroy can cancel this request.
                                    disposables.add(d);
                                }

                                @Override
                                public void onNext(Response<String> response) {

                                    listVitem = JSON.parseObject(response.body(), ListVitem.class);
                                    videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    dimissLoadingDialog();
                                    ToastUtil.getInstant().show(getActivity(), "加载失败，请重新点击");

                                }

                                @Override
                                public void onComplete() {
                                    dimissLoadingDialog();
                                    // Same empty or null guard for the third card.
                                    if (videoBeanList == null || videoBeanList.isEmpty()) return;
                                    Intent intent = new Intent();
                                    intent.putExtra("video", videoBeanList.get(0));
                                    intent.putExtra("videolist", (Serializable) videoBeanList);
                                    intent.setClass(getActivity(), PlayerActivity.class);
                                    startActivity(intent);
                                }
                            });
                } else if (position == 3) {
                    //使用okgo连接
                    OkGo.<String>post("https://video-api.example/api/gushici/video")
                            .params("appId", "com.brisavik.word")
                            .params("categoryName", "busshangwuwenmi")
                            .converter(new StringConvert())
                            .adapt(new ObservableResponse<>())
                            .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                            showLoadingDialog();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<String>>() {
                                //请求开始

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registered so onDestroy can cancel this request.
                                    disposables.add(d);
                                }

                                @Override
                                public void onNext(Response<String> response) {

                                    listVitem = JSON.parseObject(response.body(), ListVitem.class);
                                    videoBeanList = JSON.parseArray(listVitem.getListVitem(), VideoBean.class);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    dimissLoadingDialog();
                                    ToastUtil.getInstant().show(getActivity(), "加载失败，请重新点击");

                                }

                                @Override
                                public void onComplete() {
                                    dimissLoadingDialog();
                                    // Same empty or null guard for the fourth card.
                                    if (videoBeanList == null || videoBeanList.isEmpty()) return;
                                    Intent intent = new Intent();
                                    intent.putExtra("video", videoBeanList.get(0));
                                    intent.putExtra("videolist", (Serializable) videoBeanList);
                                    intent.setClass(getActivity(), PlayerActivity.class);
                                    // Opens the player for the fourth card; like every handler
                                    // above, it sends the list that was last stored in the shared
                                    // field.
                                    startActivity(intent);
                                }
                            });
                }
            }
        });

    }

}
