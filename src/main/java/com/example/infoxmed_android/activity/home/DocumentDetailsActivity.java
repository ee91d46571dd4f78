package com.example.infoxmed_android.activity.home;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;

public class DocumentDetailsActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.layout_title_bar;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
