package com.example.infoxmed_android.util;

import android.content.Context;
import android.os.Bundle;

import com.example.infoxmed_android.activity.home.DocumentDetailsActivity;

public class IntentUtils {
    private static final IntentUtils intents = new IntentUtils();

    public static IntentUtils getIntents() {
        return intents;
    }

    /**
     * Starts cls with the bundle's extras; a null bundle starts it with none.
     */
    public void Intent(Context context, Class<?> cls, Bundle bundle) {
        android.content.Intent intent = new android.content.Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the details of the document with this id.
     */
    public void toDocumentDetailsActivity(Context context, String id, Bundle extras) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        bundle.putString("id", id);
        Intent(context, DocumentDetailsActivity.class, bundle);
    }
}
