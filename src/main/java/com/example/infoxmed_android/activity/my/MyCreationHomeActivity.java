/*
 * Consists of the title bar alone: initView sets the title and a back icon that finishes the
 * activity, and nothing is loaded.
 */
package com.example.infoxmed_android.activity.my;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

public class MyCreationHomeActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        // Content set before initView, so TitleBuilder can reach the bar's views.
        return R.layout.layout_title_bar;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("我的创作")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
    }

    @Override
    public void initData() {
    }
}
