package com.example.infoxmed_android.activity.home;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;

/**
 * Tells that the 10 points of the news countdown were collected; a tap closes it.
 */
public class BonusPointsCollectionNoticeActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_bonus_points_collection_notice;
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_notice).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }
}
