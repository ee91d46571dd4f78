/*
 * Shows the daily morning brief in a full-screen WebView, with a two-tab header that switches
 * between today's page and a history page, and a points card that counts down while the page is
 * read. initView binds the views and configures the WebView. initData then loads the date-based
 * address, wires the tabs and the scroll-driven header colours, asks the server how many times
 * points were earned today, and registers app-lifecycle and screen on/off listeners. Those
 * listeners pause and resume the card's countdown through onPauseLogic and onResumeLogic, and
 * onDestroy detaches them. When the countdown finishes, the card reports a sign-in to the server
 * and opens a points notice screen.
 */
package com.example.infoxmed_android.activity.home;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.lifecycle.PageLifecycleListener;
import com.example.infoxmed_android.manager.webview.JsCallAppManager;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.weight.TodayNewsCardView;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;

public class TodayMorningNewsActivity extends BaseActivity implements View.OnClickListener {
    private WebView mWebView;
    /**
     * Today's page address, built once in initDefaultUrl from the current date. The first tab and
     * the share popup both reuse it, so they keep pointing at the day the screen was opened.
     */
    private String url;
    private ImageView mIvBack;
    private ImageView mIvShare;
    private RelativeLayout mRlTitleBar;
    private TodayNewsCardView mTodayNewsCardView;
    /**
     * Kept in a field so onDestroy can unregister the same instance that registerScreenReceiver
     * registered.
     */
    private BroadcastReceiver screenReceiver;
    private PageLifecycleListener pageLifecycleListener;
    private CommonTabLayout mCommonTabLayout;

    @Override
    public int intiLayout() {
        return R.layout.activity_noted_documents_details;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        // initViews must run first because initWebView and initListeners dereference the view
        // fields it assigns; initWebView also creates mJsCallAppManager, which jsCallApp needs.
        initViews();
        initWebView();
        initListeners();
    }


    @Override
    public void initData() {
        // initDefaultUrl sets the url field that tab 0 reloads and that the share popup sends.
        initDefaultUrl();
        initTabLayout();
        initScrollBarGradient();
        getTodayBriefData();
        registerLifeCycleReceiver();
        registerScreenReceiver();

    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Exposes this activity to page scripts under the name info; only methods annotated with
        // JavascriptInterface, here jsCallApp, are reachable from the page.
        mWebView.addJavascriptInterface(this, "info");
        mWebView.setWebViewClient(webViewClient);
        //长按WebView不显示呼出菜单
        mWebView.setOnLongClickListener(v -> true);
        mJsCallAppManager = new JsCallAppManager();
    }

    /**
     * Returning true for every request tells the WebView not to load it, so links tapped inside
     * the page do not navigate. loadUrl calls made by this class do not pass through this callback
     * and still load.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    };

    private void initListeners() {
        mIvBack.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_share) {
            // The popup carries a fixed title, today's date as yyyy-MM-dd text and the url field,
            // so a share always points to today's brief; the share icon is hidden while the
            // history tab is shown.
            new XPopup.Builder(this).asCustom(new SharePop(this,
                    "百万科研人必看的精选早报！",
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(new Date()),
                    url,
                    getString(R.string.share_icon),
                    false)).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the card's countdown and detaches both listeners added in initData. The
        // process-wide lifecycle owner outlives this activity and would otherwise keep a reference
        // to it through pageLifecycleListener's method references.
        mTodayNewsCardView.destroyCountDown();
        unregisterReceiverSafe(screenReceiver);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(pageLifecycleListener);
    }

    private void initViews() {
        mWebView = findViewById(R.id.webView);
        mIvBack = findViewById(R.id.iv_back);
        mIvShare = findViewById(R.id.iv_share);
        mRlTitleBar = findViewById(R.id.rl_title_bar);
        mTodayNewsCardView = findViewById(R.id.todayNewsCardView);
        mCommonTabLayout = findViewById(R.id.commonTabLayout);
        // Pushes the title bar below the status bar, since the activity draws in full-screen mode.
        BarUtils.addMarginTopEqualStatusBarHeight(mRlTitleBar);
    }

    private void initDefaultUrl() {
        // Appends today's date, formatted as yyyy-MM-dd, to the details base address.
        url = LinkWeb.newsDetails + TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(new Date());
        mWebView.loadUrl(url);
    }

    private void initTabLayout() {
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        customTabEntities.add(newTab("今日早报"));
        customTabEntities.add(newTab("历史早报"));
        mCommonTabLayout.setTabData(customTabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 reloads today's page and shows the share icon; any other position,
                // only 1 here, hides sharing and loads the history page.
                if (position == 0) {
                    mWebView.loadUrl(url);
                    mIvShare.setVisibility(View.VISIBLE);
                } else {
                    mIvShare.setVisibility(View.GONE);
                    mWebView.loadUrl(LinkWeb.historyNews);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initScrollBarGradient() {
        // Both colours have the same RGB and differ only in alpha, so the interpolation fades the
        // bar from transparent to opaque.
        int startColor = Color.parseColor("#00F5F7FB");
        int endColor = Color.parseColor("#FFF5F7FB");
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        mWebView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            float pullDistance = scrollY;  // 滚动距离
            // For example, a 150 px title bar and a 60 px status bar give 210; scrollY 105 gives
            // progress 0.5, a half-opaque background, and any scroll of 210 or more clamps at 1.
            float triggerThreshold = mRlTitleBar.getHeight() + BarUtils.getStatusBarHeight();   // 触发阈值
            float progress = Math.min(1f, pullDistance / triggerThreshold);
            int evaluate = (int) argbEvaluator.evaluate(progress, startColor, endColor);
            BarUtils.setStatusBarColor(this, evaluate);
            mRlTitleBar.setBackgroundColor(evaluate);

            // Icons and tab colours switch only on scrollY exactly 0: white at the very top, and
            // dark after any scroll, even while the background is still mostly transparent.
            if (scrollY == 0) {
                setWhiteTopBarStyle();
            } else {
                setDarkTopBarStyle();
            }
        });
    }

    private void setWhiteTopBarStyle() {
        mIvBack.setImageResource(R.mipmap.icon_back_white);
        mIvShare.setImageResource(R.mipmap.icon_share_white);
        mCommonTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        mCommonTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_99FFFFFF));
        mCommonTabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_D9FFFFFF));
    }

    private void setDarkTopBarStyle() {
        mIvBack.setImageResource(R.mipmap.icon_back);
        mIvShare.setImageResource(R.mipmap.icon_share);
        mCommonTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_121826));
        mCommonTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_515767));
        mCommonTabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_383A41));
    }

    private CustomTabEntity newTab(String title) {
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }

    private void getTodayBriefData() {
        // This local url shadows the field; the request is sent with no body.
        String url = Urls.BASEURL + "todayBrief/getJfCount";
        OkHttpUtils.build()
                .postAsync(url, null)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String response) {
                        // A null response or non-numeric data returns early and leaves the card
                        // with whatever visibility the layout gave it.
                        if (response == null) return;
                        Object data = new Gson().fromJson(response, SuccesBean.class).getData();
                        if (!(data instanceof Number)) return;
                        // intValue accepts any numeric type and truncates, so 3.0 becomes 3.
                        int count = ((Number) data).intValue();
                        // A count from 0 to 9 shows the card, and 10 or more hides it.
                        if (count < 10) {
                            initTodayNewsCard(count);
                        } else {
                            mTodayNewsCardView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    private void initTodayNewsCard(int count) {
        mTodayNewsCardView.setVisibility(View.VISIBLE);
        String title = "浏览30s\n得10积分";
        // The right-hand text shows ten points per count, so a count of 3 gives 30.
        mTodayNewsCardView.setMarqueeText(title, "今日已得\n" + count * 10 + " 积分");
        mTodayNewsCardView.setOnCountDownFinishListener(() -> {
            // Starting an activity from the application context rather than an activity context
            // requires FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(App.getContextObject(), BonusPointsCollectionNoticeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContextObject().startActivity(intent);
            // The next total is computed from the captured count, so 3 becomes 40, just before the
            // card is hidden. The server is told through putSign, whose response and errors are
            // ignored, so a failed request is not retried.
            mTodayNewsCardView.setMarqueeText(title, "今日已得\n" + (count + 1) * 10 + " 积分");
            mTodayNewsCardView.setVisibility(View.GONE);
            String url = Urls.BASEURL + "todayBrief/putSign";
            OkHttpUtils.build()
                    .postAsync(url, null)
                    .setCallback(new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onResponse(String response) throws JSONException {
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        });
    }


    private void registerLifeCycleReceiver() {
        // 监听 APP 生命周期
        pageLifecycleListener = new PageLifecycleListener(this::onPauseLogic, this::onResumeLogic);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(pageLifecycleListener);
    }

    private void registerScreenReceiver() {
        // 监听 屏幕 生命周期
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Screen off pauses and screen on resumes; the system sends screen-on as soon as
                // the display turns on, before any unlock.
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    onPauseLogic();
                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    onResumeLogic();
                }
            }
        };
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        // These two actions are delivered only to receivers registered at runtime, which is why
        // registration is done in code.
        registerReceiver(screenReceiver, screenFilter);
    }

    /**
     * Swallows any exception, such as the one thrown for a receiver that was never registered, so
     * onDestroy goes on to remove the lifecycle observer.
     */
    private void unregisterReceiverSafe(BroadcastReceiver receiver) {
        try {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (Exception ignored) {
        }
    }


    private void onPauseLogic() {
        mTodayNewsCardView.pauseCountDown();
    }

    private void onResumeLogic() {
        mTodayNewsCardView.resumeCountDown();
    }

    private JsCallAppManager mJsCallAppManager;

    /**
     * Page scripts call this as info.jsCallApp(json). The WebView invokes such methods on a
     * background thread rather than the main thread, and the raw JSON and the WebView are passed
     * on to the manager.
     */
    @JavascriptInterface
    public void jsCallApp(final String json) {
        mJsCallAppManager.handleMessage(this, json, mWebView);
    }
}
