/*
 * Lists the .doc files in the app's external "poi" folder and opens one in DocEditActivity,
 * passing it the text stored beside the file. It also lets the user delete or share each file
 * through a popup menu. Every onResume calls the refresh listener, which rebuilds fileList from
 * the folder and shows or hides the empty view. The adapter holds that same list object, so
 * removing an entry and calling notifyDataSetChanged updates the screen. Sharing goes straight to
 * the system chooser, or first through a reward video when the configured remark number is above
 * the installed version code. chosenPosition carries the picked row from the popup to those later
 * video callbacks.
 */
package com.brisavik.word.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brisavik.word.MyApplication;
import com.brisavik.word.R;
import com.brisavik.word.toutiao.TTAdManagerHolder;
import com.brisavik.word.ui.activity.DocEditActivity;
import com.brisavik.word.ui.base.BaseFragment;
import com.brisavik.word.utils.AppUtil;
import com.brisavik.word.utils.ToastUtil;
import com.brisavik.word.utils.file.AreUtil;
import com.brisavik.word.utils.file.FileManagerUtils;
import com.brisavik.word.utils.file.FileView;
import com.brisavik.word.utils.file.FileViewAdapter;
import com.brisavik.word.utils.file.GetFilesUtils;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocFragment extends BaseFragment {
    /**
     * Assigned only by initTTSDKConfig; loadVideoAd dereferences it, so that method must run
     * first.
     */
    private TTAdNative mTTAdNative;
    @BindView(R.id.ll_newdoc)
    LinearLayout llNewdoc;
    @BindView(R.id.rv_doclist)
    RecyclerView rvDoclist;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.myscrollview)
    NestedScrollView myscrollview;
    Unbinder unbinder;
    @BindView(R.id.srl_doc)
    SwipeRefreshLayout srlDoc;
    private View mView;

    /**
     * Intent extra key for the document text sent to DocEditActivity; the new-document button
     * starts the editor without it.
     */
    public static final String HTML_TEXT = "html_text";
    private Context mContext;
    private SwipeRefreshLayout.OnRefreshListener listener;
    /**
     * The adapter is built over this exact list, so it must be cleared and refilled, not replaced,
     * for the adapter to see changes.
     */
    public List<FileView> fileList = new ArrayList<>();
    /**
     * Unfiltered folder listing from the last refresh; only its "doc" entries are copied into
     * fileList.
     */
    public List<FileView> tempfileList = new ArrayList<>();
    private FileViewAdapter adapter;
    private String path;
    private AttachPopupView attachPopupView;
    /**
     * Row picked in the last popup; the video callbacks read it later and index fileList as it
     * stands when they fire.
     */
    private int chosenPosition;

    //加载广告的状态
    private boolean mVideoIsLoaded = false;//视频是否加载完成
    /**
     * Set on the first onDownloadActive report and cleared again by onIdle.
     */
    private boolean mVideoHasShowDownloadActive = false;//视频下载弹框是否显示过

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_doc, container, false);
        // The bind must come before initData, which sets listeners and the adapter on the bound
        // fields; otherwise those fields are still null.
        unbinder = ButterKnife.bind(this, mView);
        initData();
        return mView;
    }

    /**
     * Wires clicks, the adapter and the refresh listener, but loads no files; the first load
     * happens in onResume.
     */
    private void initData() {
        llNewdoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), DocEditActivity.class);
                startActivity(it);
            }
        });

        // Kept in a field so onResume can call it directly, not just on a swipe.
        listener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initfile();
            }
        };

        adapter = new FileViewAdapter(fileList, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvDoclist.setLayoutManager(manager);
        rvDoclist.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvDoclist.setAdapter(adapter);
        adapter.setOnItemClickListener(new FileViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The editor is fed the text that sits beside each document: only the path's
                // closing ".doc" becomes ".txt".
                String html = AreUtil.readFromFile(fileList.get(position).getFile().getPath().replaceAll("\\.doc$", ".txt"));
                Intent it = new Intent(getActivity(), DocEditActivity.class);
                it.putExtra(HTML_TEXT, html);
                startActivity(it);
            }

            @Override
            public void moreonClick(final int choosepos, View view) {
                chosenPosition = choosepos;
                //自定义依附于某个View的位置

                /**
                 * OnSelectListener 一个单击事件的回调
                 *
                 * @param position 单击item的位置
                 * @param text     单击item的内容
                 */
                attachPopupView = new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .atView(view) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .asAttachList(new String[]{"删除", "分享"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Index 0 is the first menu entry (delete) and 1 the
                                        // second (share); any other index does nothing.
                                        if (position == 0) {
                                            deleteFile(choosepos);
                                            //删除文件
                                        } else if (position == 1) {
                                            Uri uri;
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                uri = FileProvider.getUriForFile(getActivity(), "com.brisavik.word.fileprovider", new File(fileList.get(choosepos).getFile().getPath()));
                                            } else {
                                                uri = Uri.fromFile(new File(fileList.get(choosepos).getFile().getPath()));
                                            }
                                            // Remark is parsed as an int and compared with the
                                            // version code: remark "12" with version code 10 shows
                                            // the video dialog, while remark "10" shares at once.
                                            // A remark that is not a number makes parseInt throw
                                            // NumberFormatException. On the video path the URI
                                            // built above is not used; the callbacks rebuild it
                                            // from chosenPosition.
                                            if (Integer.parseInt(MyApplication.configBean.getRemark()) > (int) AppUtil.getAppVersionCode(getActivity().getApplicationContext())) {
                                                //判断状态
                                                new AlertDialog.Builder(getActivity())
                                                        .setTitle("保存文件")
                                                        .setMessage("完整观看视频分享文件")
                                                        .setCancelable(false)
                                                        .setNegativeButton("确定",
                                                                (dialog, which) -> {
                                                                    //加载广告
                                                                    initTTSDKConfig();
                                                                    // initTTSDKConfig on the line above must run before
                                                                    // this call so that mTTAdNative is set.
                                                                    loadVideoAd("YOUR_REWARD_VIDEO_CODE_ID", 1);
                                                                }).show();
                                            } else {
                                                // Direct path: the system share chooser opens with
                                                // the URI built above and a wildcard MIME type.
                                                Share2 share2 = new Share2.Builder(getActivity())
                                                        .setContentType("*/*")//设置分享内容的类型
                                                        .setShareFileUri(uri)
                                                        .setTitle("分享WORD文档")//设置分享选择器的标题
                                                        .build();
                                                share2.shareBySystem();
                                            }
                                        }
                                    }
                                }, 0, 0);
                attachPopupView.show();
            }
        });
        srlDoc.setOnRefreshListener(listener);
    }

    /**
     * Builds a share URI through the share library's FileUtil, not through the FileProvider branch
     * used elsewhere in this class.
     */
    public Uri getShareFileUri(String filePath) {

        //注意：这里用FileUtil类来获取Uri
        String contentType = "*/*";//指定文件的内容类型

        File file = new File(filePath);
        Uri shareFileUri = FileUtil.getFileUri(getActivity(), contentType, file);//获取文件的Uri
        return shareFileUri;
    }

    /**
     * Captures the FileView object, not the index, so the removal after the user confirms still
     * targets the same entry. The confirm action sits on the negative button and the no-op cancel
     * on the positive one.
     */
    private void deleteFile(int choosepos) {
        FileView file = fileList.get(choosepos);
        Context context = getActivity();
        new AlertDialog.Builder(context)
                .setTitle("删除文件")
                .setMessage("你确定要删除此文件？此操作无法撤销。")
                .setNegativeButton("确定",
                        (dialog, which) -> {
                            // If the delete fails, the list and screen stay as they were and only
                            // a failure toast appears.
                            if (!FileManagerUtils.Instance.delete(file.getFile())) {
                                Toast.makeText(context, "删除文件失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // remove(Object) removes by equality, so rows that moved while the
                            // dialog was open do not change which entry goes.
                            fileList.remove(file);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(context, "删除文件成功", Toast.LENGTH_SHORT).show();
                        })
                .setPositiveButton("取消",
                        (dialog, which) -> {
                        }).show();
    }

    //同步刷新状态
    public void setRefreshing(final boolean refreshing) {
        // Posting to the view runs the change on the UI thread in a later loop pass, so this can
        // be called from any thread.
        srlDoc.post(new Runnable() {
            @Override
            public void run() {
                srlDoc.setRefreshing(refreshing);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新目录
        srlDoc.setRefreshing(true);
        // setRefreshing(true) shows the spinner but does not trigger onRefresh, so the listener is
        // called by hand. Running on every resume picks up files saved in the editor.
        listener.onRefresh();
    }

    /**
     * Runs on the calling thread, here the main thread, and ends by hiding the spinner that
     * onResume started.
     */
    private void initfile() {
        //获取应用外部存储下的poi文件夹
        path = getActivity().getExternalFilesDir("poi").getPath();
        // Clearing first stops entries from piling up across repeated resumes or swipes.
        fileList.clear();
        tempfileList = GetFilesUtils.getInstance().getChildNode(path);
        for (int i = 0, n = tempfileList.size(); i < n; i++) {
            System.out.println(i);
            // Exact match on the type string: an entry of type "txt" or "DOC" is skipped.
            if (tempfileList.get(i).getFileType().equals("doc")) {
                fileList.add(tempfileList.get(i));
            }
        }
        // Passes the same list the adapter was built with, so adapter and fragment keep sharing
        // one list.
        adapter.setNewData(fileList);
        if (fileList == null || fileList.size() == 0) {
            llNodata.setVisibility(View.VISIBLE);
        } else {
            llNodata.setVisibility(View.GONE);
        }
        srlDoc.setRefreshing(false);
    }



    /**
     * Requests the SDK's permissions if needed, then makes a fresh TTAdNative from the application
     * context; each confirm in the share dialog calls this again.
     */
    private void initTTSDKConfig() {
        //获取TTAdManager
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity());
        mTTAdNative = ttAdManager.createAdNative(getActivity().getApplicationContext());
    }

    /**
     * Turns the SDK's ad type number into a log label; 0 to 3 get names and any other value falls
     * to the default text with the raw number.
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

    //激励视频广告
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Order of callbacks: onRewardVideoAdLoad stores the ad and attaches listeners, then
     * onRewardVideoCached(ad) shows that stored ad. Sharing happens only in the completion or skip
     * callbacks.
     */
    private void loadVideoAd(String codeid, int orientation) {
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeid)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error only a toast appears asking the user to tap share again; nothing
                // is shared.
                ToastUtil.getInstant().show(getActivity(), "分享失败，请重新点击分享");
            }

            @Override
            public void onRewardVideoCached() {
                // This overload only marks the video as cached and shows nothing.
                mVideoIsLoaded = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                mVideoIsLoaded = true;
                // Shows only if onRewardVideoAdLoad already stored an ad and the fragment is still
                // attached, since getActivity is null once detached. Clearing the field afterward
                // stops a second cached callback from showing the same ad again.
                if (null != mttRewardVideoAd && isAdded()) {
                    mttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                //成功回调
                System.out.println("rewardVideoAd loaded 广告类型：" + getAdType(ad.getRewardVideoAdType()));
                // Reset for the new ad until the cached callback sets it again.
                mVideoIsLoaded = false;
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        //广告展示
                        System.out.println("rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        System.out.println("rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        System.out.println("rewardVideoAd close");
                    }

                    // A finished video leads to the same share as the direct path, using the row
                    // held in chosenPosition.
                    @Override
                    public void onVideoComplete() {
                        //看完调用分享功能
                        System.out.println("rewardVideoAd complete");

                        // Finishing the video unlocks the share of the file chosen earlier,
                        // through chosenPosition.
                        Uri uri;
                        // Same API 24 split as in the popup handler: FileProvider content URI from
                        // Nougat on, file URI before.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(getActivity(), "com.brisavik.word.fileprovider", new File(fileList.get(chosenPosition).getFile().getPath()));
                        } else {
                            uri = Uri.fromFile(new File(fileList.get(chosenPosition).getFile().getPath()));
                        }
                        Share2 share2 = new Share2.Builder(getActivity())
                                .setContentType("*/*")//设置分享内容的类型
                                .setShareFileUri(uri)
                                .setTitle("分享WORD文档")//设置分享选择器的标题
                                .build();
                        share2.shareBySystem();
                    }

                    @Override
                    public void onVideoError() {
                        System.out.println("rewardVideoAd error");
                    }

                    // Only logs the verification result and the chosen file; sharing is left to
                    // the completion and skip callbacks.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //奖励验证回调
                        String resultCallBack = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        System.out.println("Callback --> " + resultCallBack);
                        System.out.println("hhhhhhhhhhhhhhhhhhhhhhhhhh --> " + chosenPosition);
                        System.out.println("hhhhhhhhhhhhhhhhhhhhhhhhhh --> " + fileList.get(chosenPosition).getFile().getPath());
                    }

                    // Skipping the video still opens the share chooser, exactly as finishing it
                    // does.
                    @Override
                    public void onSkippedVideo() {
                        System.out.println("rewardVideoAd has onSkippedVideo");
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(getActivity(), "com.brisavik.word.fileprovider", new File(fileList.get(chosenPosition).getFile().getPath()));
                        } else {
                            uri = Uri.fromFile(new File(fileList.get(chosenPosition).getFile().getPath()));
                        }
                        Share2 share2 = new Share2.Builder(getActivity())
                                .setContentType("*/*")//设置分享内容的类型
                                .setShareFileUri(uri)
                                .setTitle("分享WORD文档")//设置分享选择器的标题
                                .build();
                        share2.shareBySystem();
                    }

                });
                // The download callbacks only track mVideoHasShowDownloadActive; the paused,
                // failed, finished and installed states do nothing.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mVideoHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // The flag is set only once per download and is not reset here; onIdle
                        // clears it.
                        if (!mVideoHasShowDownloadActive) {
                            mVideoHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null until onCreateView binds again.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so a destroyed fragment no longer holds the loaded ad.
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }
    }
}
