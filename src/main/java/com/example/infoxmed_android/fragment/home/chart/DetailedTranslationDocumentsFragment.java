package com.example.infoxmed_android.fragment.home.chart;

import androidx.fragment.app.Fragment;

public class DetailedTranslationDocumentsFragment extends Fragment {

    public static DetailedTranslationDocumentsFragment newInstance(int type, int category, int documentId, int guidelineId) {
        return new DetailedTranslationDocumentsFragment();
    }
}
