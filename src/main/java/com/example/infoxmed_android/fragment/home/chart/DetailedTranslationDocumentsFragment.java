/*
 * Stores four int arguments in newInstance and, when the view is created, posts them as a JSON map
 * to infoxmed20/getWenxianfanyi, then writes the result into one text view. KEYS drives both the
 * packing and the unpacking, so the bundle keys and the request's field names are the same
 * strings. OkHttpUtils delivers both callbacks on the main thread, so they can set the text
 * directly.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * One translation of a document (type 1, 2 or 3, in the order of document_translation_menu).
 */
public class DetailedTranslationDocumentsFragment extends Fragment {
    /**
     * Must line up with the values array in newInstance, index by index: type, category,
     * documentId, guidelineId.
     */
    private static final String[] KEYS = {"type", "category", "documentId", "guidelineId"};

    public static DetailedTranslationDocumentsFragment newInstance(int type, int category, int documentId, int guidelineId) {
        int[] values = {type, category, documentId, guidelineId};
        Bundle bundle = new Bundle();
        for (int i = 0; i < KEYS.length; i++) {
            bundle.putInt(KEYS[i], values[i]);
        }
        DetailedTranslationDocumentsFragment fragment = new DetailedTranslationDocumentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detailed_translation_documents, container, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        Map<String, Object> map = new HashMap<>();
        for (String key : KEYS) {
            // requireArguments throws if the fragment was made without newInstance's bundle, and a
            // missing key reads as 0.
            map.put(key, requireArguments().getInt(key));
        }
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getWenxianfanyi", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                // Gson returns null for an empty body, which shows the raw response; a success
                // whose data is null shows the text "null", since String.valueOf is given a null
                // Object.
                SuccesBean bean = new Gson().fromJson(response, SuccesBean.class);
                // An error shows the server's message in place of the text.
                tvContent.setText(bean == null ? response : String.valueOf(bean.getCode() == 0 ? bean.getData() : bean.getMsg()));
            }

            @Override
            public void onError(Exception e) {
                tvContent.setText(e.getMessage());
            }
        });
        return view;
    }
}
