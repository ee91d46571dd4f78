package com.example.infoxmed_android.activity.home;

import android.widget.LinearLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.chat.AiChatInterpretationView;
import com.example.infoxmed_android.weight.chat.AiChatLiteratureTranslationView;

import io.noties.markwon.Markwon;

/**
 * The details of the document whose id comes as the extra "id": its AI interpretation and its
 * translations.
 */
public class DocumentDetailsActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_document_details;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("文献详情").setLeftIco(R.drawable.icon_back).setLeftIcoListening(v -> finish());
        DocumentBean.DataBean dataBean = new DocumentBean.DataBean();
        // The extra must be a decimal integer string, because parseInt throws on a missing or
        // non-numeric value and the screen then fails to open.
        dataBean.setId(Integer.parseInt(getIntent().getStringExtra("id")));
        LinearLayout container = findViewById(R.id.ll_container);
        // The order of the addView calls puts the interpretation above the translation.
        container.addView(new AiChatInterpretationView(this, dataBean, Markwon.create(this)));
        container.addView(new AiChatLiteratureTranslationView(this, dataBean));
    }

    @Override
    public void initData() {
    }
}
