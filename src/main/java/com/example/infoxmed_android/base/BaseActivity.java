package com.example.infoxmed_android.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.example.infoxmed_android.util.SystemUtil;

/**
 * Sets intiLayout() as content, applies the full-screen mode, then runs initView and initData.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayout());
        // Full-screen mode draws the content under a transparent status bar.
        if (isUseFullScreenMode()) {
            BarUtils.transparentStatusBar(this);
        }
        initView();
        initData();
    }

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();

    protected boolean isUseFullScreenMode() {
        return false;
    }

    public boolean isLogin() {
        return SystemUtil.isLogin();
    }
}
