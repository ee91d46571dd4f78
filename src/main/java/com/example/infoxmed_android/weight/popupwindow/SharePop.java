/*
 * Builds the share sheet from the strings passed to the constructor. onCreate fills the title and
 * description views and wires three controls. Share hands a plain-text send intent to the system
 * chooser. Copy puts only the URL on the clipboard and shows a toast. Close simply dismisses. Both
 * share and copy dismiss the popup after they act.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Shares a page: the system share sheet gets title, desc and url; the link can also be copied.
 * Nothing that calls it says what icon and flag do, so they are not used.
 */
public class SharePop extends BasePopupView {
    private final String title;
    private final String desc;
    private final String url;

    public SharePop(Context context, String title, String desc, String url, String icon, boolean flag) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.url = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_share_title)).setText(title);
        ((TextView) findViewById(R.id.tv_share_desc)).setText(desc);
        // The send intent carries the title as its subject and the text as three lines. Example:
        // title A, desc B and url u give "A\nB\nu", so the URL always ends the text.
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + desc + "\n" + url);
            // Wrapping the intent in a chooser makes the system ask for a target app each time
            // rather than use a remembered default.
            getContext().startActivity(Intent.createChooser(intent, "分享到"));
            dismiss();
        });
        findViewById(R.id.tv_copy_link).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip's label is the title, while its content is the URL alone.
            cm.setPrimaryClip(ClipData.newPlainText(title, url));
            ToastUtils.showShort("复制成功");
            dismiss();
        });
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
