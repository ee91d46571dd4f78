/*
 * A tabbed translation view for one document: init inflates a layout with a SlidingTabLayout and a
 * ViewPager and builds three DetailedTranslationDocumentsFragment pages. The pages share category,
 * document id and guideline id and differ only in the first argument. The tabs are bound to the
 * pager with titles from a string array, and selecting a page records a tracking event through
 * DotUtile.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.fragment.home.chart.DetailedTranslationDocumentsFragment;
import com.example.infoxmed_android.util.DotUtile;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class AiChatLiteratureTranslationView extends LinearLayout {
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ViewPager mTranslationViewPager;
    private SlidingTabLayout mTabLayout;
    private DocumentBean.DataBean dataBean;
    /**
     * guidelineId and category stay 0 when a constructor leaves them out, and that 0 is passed to
     * every fragment.
     */
    private int guidelineId;
    private int category;

    public AiChatLiteratureTranslationView(Context context, int category, int guidelineId, DocumentBean.DataBean dataBean) {
        super(context);
        this.category = category;
        this.guidelineId = guidelineId;
        this.dataBean = dataBean;
        init();
    }

    public AiChatLiteratureTranslationView(Context context, int category, DocumentBean.DataBean dataBean) {
        super(context);
        this.category = category;
        this.dataBean = dataBean;
        init();
    }

    public AiChatLiteratureTranslationView(Context context, DocumentBean.DataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init();
    }

    private void init() {
        // A null dataBean leaves the view empty, with nothing inflated, no listener and no pages.
        if (dataBean == null) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_chat_literature_translation, this, true);
        mTabLayout = findViewById(R.id.tabLayout);
        mTranslationViewPager = findViewById(R.id.translationViewPager);
        setupViewPagerListener(mTranslationViewPager);
        fragmentList.clear();
        // Page order 1, 2, 3 has to match the order of titles in document_translation_menu, since
        // setViewPager pairs them by position.
        fragmentList.add(DetailedTranslationDocumentsFragment.newInstance(1, category, dataBean.getId(), guidelineId));
        fragmentList.add(DetailedTranslationDocumentsFragment.newInstance(2, category, dataBean.getId(), guidelineId));
        fragmentList.add(DetailedTranslationDocumentsFragment.newInstance(3, category, dataBean.getId(), guidelineId));

        // The tabs are bound only when the context is a FragmentActivity. In any other context
        // setViewPager is never called, and this view attaches no fragments.
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            mTabLayout.setViewPager(mTranslationViewPager, getContext().getResources().getStringArray(R.array.document_translation_menu),
                    fragmentActivity,
                    fragmentList);
        }

    }


    private void setupViewPagerListener(ViewPager mTranslationViewPager) {
        mTranslationViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selected position records its own tracking code, so reordering the pages
                // changes which code each tab reports.
                switch (position) {
                    case 0:
                        DotUtile.addUserUA(getContext(), "AI$029$004");
                        break;
                    case 1:
                        DotUtile.addUserUA(getContext(), "AI$029$005");
                        break;
                    case 2:
                        DotUtile.addUserUA(getContext(), "AI$029$006");
                        break;
                    case 3:
                        DotUtile.addUserUA(getContext(), "AI$029$007");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
