/*
 * Hosts a rich-text editor that can start from HTML passed in the intent and saves its content
 * under a typed name, as HTML through AreUtil and as a .doc made by filling the demo.doc asset
 * with the editor's plain text. Ads depend on comparing the integer in MyApplication.configBean's
 * remark with the app version code: when the remark is greater, a full-screen video plays on open
 * and saving goes through a reward video whose verified reward does the save. Otherwise the name
 * prompt saves at once. Both ad loaders use mTTAdNative, so initTTSDKConfig must run first.
 */
package com.brisavik.word.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chinalwb.are.AREditor;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.brisavik.word.MyApplication;
import com.brisavik.word.R;
import com.brisavik.word.toutiao.TTAdManagerHolder;
import com.brisavik.word.ui.base.BaseActivity;
import com.brisavik.word.utils.AppUtil;
import com.brisavik.word.utils.ToastUtil;
import com.brisavik.word.utils.file.AreUtil;
import com.why.project.poilib.PoiUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class DocEditActivity extends BaseActivity {

    @BindView(R.id.areditor)
    AREditor areditor;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_zhuti)
    TextView tvZhuti;
    private Context mContext;

    /**
     * Intent extra key for HTML to load into the editor on create; a missing or blank value leaves
     * the editor empty.
     */
    public static final String HTML_TEXT = "html_text";

    private TTAdNative mTTAdNative;

    //全屏视频广告
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Records that the full-screen ad's download became active; the first onDownloadActive sets it
     * and onIdle clears it.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * False when a full-screen ad object arrives, true once its video has been cached.
     */
    private boolean mIsLoaded = false;
    /**
     * Reward ad waiting for its cache callback; nulled right after it is shown, so each loaded ad
     * is shown at most once.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * False when a reward ad object arrives; set true by either reward cache callback.
     */
    private boolean mVideoIsLoaded = false;
    /**
     * Same download-active flag as mHasShowDownloadActive, but for the reward ad.
     */
    private boolean mVideoHasShowDownloadActive = false;
    /**
     * Name typed in the prompt, kept because onRewardVerify runs later, outside the prompt
     * callback, and saves under this name.
     */
    private String docname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docedit);
        mContext = DocEditActivity.this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Binding must come after setContentView and before initview, which sets a listener on the
        // bound tvShoucang.
        ButterKnife.bind(this);
        initview();
        initdata();
        // Strictly greater test: remark "12" with version code 10 loads the ad, remark "10" does
        // not. A non-numeric remark makes parseInt throw NumberFormatException.
        if (Integer.parseInt(MyApplication.configBean.getRemark()) > (int) AppUtil.getAppVersionCode(getApplicationContext())) {
            initTTSDKConfig();
            loadAd("YOUR_FULL_SCREEN_AD_CODE_ID", 1);
        }
        // Read after binding so areditor is set; a null or whitespace-only extra is skipped.
        String html_text = getIntent().getStringExtra(HTML_TEXT);
        if (StringUtils.isNotBlank(html_text)){
            areditor.fromHtml(html_text);
        }
    }

    /**
     * Sets up the save flow: tapping the save text opens a name prompt. A blank name re-prompts
     * through showpopwindow; a non-blank one either starts the reward-video path or saves at once,
     * by the same remark test as onCreate.
     */
    private void initview() {
        tvShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(DocEditActivity.this).hasStatusBarShadow(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .autoOpenSoftInput(true)
                        .asInputConfirm("请输入文件名", null,
                                null, "请输入文件名",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        if (StringUtils.isNotBlank(text)) {
                                            // Stored before the dialog so that the later reward
                                            // callback saves under this name.
                                            docname = text;
                                            if (Integer.parseInt(MyApplication.configBean.getRemark()) > (int) AppUtil.getAppVersionCode(getApplicationContext())) {
                                                // The dialog cannot be cancelled and has one button,
                                                // so the only way forward is the reward video;
                                                // nothing is saved here.
                                                new AlertDialog.Builder(DocEditActivity.this)
                                                        .setTitle("保存文件")
                                                        .setMessage("完整观看视频保存文件")
                                                        .setCancelable(false)
                                                        .setNegativeButton("确定", (dialog, which) -> {
                                                            // mTTAdNative must exist before loadVideoAd uses it,
                                                            // so the SDK setup runs again here.
                                                            initTTSDKConfig();
                                                            loadVideoAd("YOUR_REWARD_VIDEO_AD_CODE_ID", 1);
                                                        })
                                                        .show();
                                            } else {
                                                // Saves twice under the same name: the HTML through
                                                // AreUtil, and a .doc copied from the demo.doc asset
                                                // with $writeDate$ replaced by the editor's plain
                                                // text.
                                                String html = areditor.getHtml();
                                                String plainText = areditor.getOriString();
                                                AreUtil.saveHtml(DocEditActivity.this, html, text);
                                                try (InputStream inputStream = getAssets().open("demo.doc")) {
                                                    // Output sits in the app-specific external "poi"
                                                    // folder; example: the name "notes" gives that
                                                    // folder plus "notes.doc".
                                                    String poiDir = mContext.getExternalFilesDir("poi").getPath() + File.separator;
                                                    String outputFile = poiDir + text.concat(".doc");
                                                    Map<String, String> data = new HashMap<>();
                                                    data.put("$writeDate$", plainText);
                                                    PoiUtils.writeToDoc(inputStream, outputFile, data);
                                                    Toast.makeText(DocEditActivity.this, "生成成功", Toast.LENGTH_LONG).show();
                                                    // The activity finishes only when the write
                                                    // succeeds. An IOException shows the save failure,
                                                    // and the editor stays open.
                                                    finish();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    ToastUtil.getInstant().show(DocEditActivity.this, "保存失败，请重新点击保存");
                                                }
                                            }
                                        } else {
                                            ToastUtil.getInstant().show(DocEditActivity.this, "请输入文件名");
                                            // Blank input opens a fresh prompt, repeating until a
                                            // non-blank name is confirmed.
                                            showpopwindow();
                                        }
                                    }
                                }).show();
            }
        });
    }

    /**
     * Retry prompt for a blank name. Unlike initview's prompt it never checks the remark, so it
     * always saves directly without the reward video.
     */
    private void showpopwindow() {
        new XPopup.Builder(DocEditActivity.this).hasStatusBarShadow(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoOpenSoftInput(true)
                .asInputConfirm("请输入文件名", null,
                        null, "请输入文件名",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if (StringUtils.isNotBlank(text)) {
                                    String html = areditor.getHtml();
                                    String plainText = areditor.getOriString();
                                    // Same two-step save as initview: HTML through AreUtil, then
                                    // the filled demo.doc template written into the "poi" folder.
                                    AreUtil.saveHtml(DocEditActivity.this, html, text);
                                    try (InputStream inputStream = getAssets().open("demo.doc")) {
                                        String poiDir = mContext.getExternalFilesDir("poi").getPath() + File.separator;
                                        String outputFile = poiDir + text.concat(".doc");
                                        Map<String, String> data = new HashMap<>();
                                        data.put("$writeDate$", plainText);
                                        PoiUtils.writeToDoc(inputStream, outputFile, data);
                                        Toast.makeText(DocEditActivity.this, "生成成功", Toast.LENGTH_LONG).show();
                                        finish();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        ToastUtil.getInstant().show(DocEditActivity.this, "保存失败，请重新点击保存");
                                    }
                                } else {
                                    ToastUtil.getInstant().show(DocEditActivity.this, "请输入文件名");
                                    // Each blank confirmation opens a new prompt; the old one is
                                    // destroyed on dismiss, so prompts do not pile up.
                                    showpopwindow();
                                }
                            }
                        }).show();
    }

    private void initdata() {

    }

    /**
     * Gets the shared ad manager, lets it request any permissions it needs, and creates the ad
     * loader on the application context rather than this activity.
     */
    private void initTTSDKConfig() {
        //创建TTAdNative对象
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
    }

    /**
     * 加载广告
     *
     * @param codeId      代码位id
     * @param orientation 未使用
     */
    private void loadAd(String codeId, int orientation) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        //请求广告，调用loadFullScreenVideoAd异步请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Load errors are ignored; the editor works the same without this ad.
            @Override
            public void onError(int code, String message) {
            }

            // The ad object arrives before its video is cached; it is kept in mttFullVideoAd so
            // the cache callback can show it.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                mIsLoaded = false;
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
                // Only the download-active flag is tracked; the other download events have no
                // effect.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Only the first active callback changes the flag; later ones during the
                        // same download leave it set.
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

            // The no-argument cache callback does nothing; showing happens only in the overload
            // that receives the ad.
            @Override
            public void onFullScreenVideoCached() {
            }

            // Plays the ad as soon as its video is cached, then clears the reference so a repeated
            // cache callback cannot play it again.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mIsLoaded = true;
                if (mttFullVideoAd != null) {

                    mttFullVideoAd.showFullScreenVideoAd(DocEditActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            }
        });
    }

    /**
     * Turns an ad type code into a label with the code appended: 0 to 3 each have their own text,
     * any other value, say 7, gets the unknown-type label ending in 7.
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
        }
        return "未知类型+type=" + type;
    }

    /**
     * 加载广告
     *
     * @param codeId      代码位id
     * @param orientation 未使用
     */
    private void loadVideoAd(String codeId, int orientation) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        //请求广告，调用激励视频异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A failed load is reported as a failed save, so the user can tap save again to retry.
            @Override
            public void onError(int code, String message) {
                ToastUtil.getInstant().show(DocEditActivity.this, "保存失败，请重新点击保存");
            }

            // Keeps the ad and resets the cache flag; the video is shown only after
            // onRewardVideoCached(ad).
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mVideoIsLoaded = false;
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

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
                    public void onVideoError() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    // The only save on the reward path: nothing is written unless rewardVerify is
                    // true, and docname must already hold the name from the prompt.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        // Prints the verify result and error details to standard output before any
                        // save.
                        System.out.println("Callback --> " + logString);
                        if (rewardVerify) {
                            String html = areditor.getHtml();
                            String plainText = areditor.getOriString();
                            AreUtil.saveHtml(DocEditActivity.this, html, docname);
                            try (InputStream inputStream = getAssets().open("demo.doc")) {
                                String poiDir = mContext.getExternalFilesDir("poi").getPath() + File.separator;
                                // Uses the stored docname, since the prompt text is no longer in
                                // reach in this callback.
                                String outputFile = poiDir + docname.concat(".doc");
                                Map<String, String> data = new HashMap<>();
                                data.put("$writeDate$", plainText);
                                PoiUtils.writeToDoc(inputStream, outputFile, data);
                                Toast.makeText(DocEditActivity.this, "生成成功", Toast.LENGTH_LONG).show();
                                finish();
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtil.getInstant().show(DocEditActivity.this, "保存失败，请重新点击保存");
                            }
                        }
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mVideoHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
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
                    public void onInstalled(String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                // Marks the video cached without showing it; only the overload that receives the
                // ad shows it.
                mVideoIsLoaded = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                mVideoIsLoaded = true;
                // Shows the reward ad once cached and clears the reference so it is not shown a
                // second time.
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(DocEditActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops references to any ad that was loaded but not yet shown, so the destroyed activity
        // no longer holds them.
        super.onDestroy();
        if (mttFullVideoAd != null) {
            mttFullVideoAd = null;
        }
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }
    }

}
