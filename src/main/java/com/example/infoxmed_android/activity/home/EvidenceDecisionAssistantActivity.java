/*
 * Shows only the shared title bar, titled by initView, with a back icon whose tap finishes the
 * activity; initData loads nothing.
 */
package com.example.infoxmed_android.activity.home;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

public class EvidenceDecisionAssistantActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        // This layout is the entire content, so BaseActivity has set it before TitleBuilder looks
        // up its views.
        return R.layout.layout_title_bar;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("新版询证")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
    }

    @Override
    public void initData() {
    }
}
