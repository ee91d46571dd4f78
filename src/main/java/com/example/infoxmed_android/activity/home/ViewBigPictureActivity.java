/*
 * Displays just the title bar layout: initView gives it a title and a back icon that closes the
 * activity, and initData is empty.
 */
package com.example.infoxmed_android.activity.home;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

public class ViewBigPictureActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        // The bar is the whole content, set before initView so TitleBuilder's lookups succeed.
        return R.layout.layout_title_bar;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("导图大屏")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
    }

    @Override
    public void initData() {
    }
}
