package com.example.infoxmed_android.weight.chat.loading;

import android.content.Context;
import android.view.View;

public class AiChatIntelligentProgressBarView extends View {

    public AiChatIntelligentProgressBarView(Context context) {
        super(context);
    }

    public void stopRotate() {
    }
}
