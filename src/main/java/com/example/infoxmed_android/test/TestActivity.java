/*
 * Provides a developer test screen. initView turns a fixed list of labels into buttons inside a
 * TestLinearLayout, and the layout's listener hands back an index that a switch maps to a dialog,
 * an XPopup popup, an activity launch or a stored-preference change. The switch cases follow the
 * labels' order in str, so adding or moving a label there means moving its case to match. The
 * EditTextField is shared by the save-token case and a separate button that passes the typed link
 * to JumpUtil. The image URL list feeds the image-viewer case.
 */
package com.example.infoxmed_android.test;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.BonusPointsCollectionNoticeActivity;
import com.example.infoxmed_android.activity.home.DuplicateCheckingPicturesActivity;
import com.example.infoxmed_android.activity.home.EvidenceDecisionAssistantActivity;
import com.example.infoxmed_android.activity.home.OneKeyLoginActivity;
import com.example.infoxmed_android.activity.home.TodayMorningNewsActivity;
import com.example.infoxmed_android.activity.home.ViewBigPictureActivity;
import com.example.infoxmed_android.activity.my.MemberCenterActivity;
import com.example.infoxmed_android.activity.my.MyCreationHomeActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.util.SpecialDialog;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.edittext.EditTextField;
import com.example.infoxmed_android.weight.popupwindow.ChartLiteraturePopupWindow;
import com.example.infoxmed_android.weight.popupwindow.CommentActionPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.EnterCommentPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.IntegralSharePopupWindow;
import com.example.infoxmed_android.weight.popupwindow.LikesAndCollectionsPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.PrivacyAlertPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.ReportingPopupWindow;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {

    /**
     * Image URLs filled in initView and handed to the XPopup image viewer in case 6, which pages
     * through them in insertion order.
     */
    List<Object> list = new ArrayList<>();
    private int count = 0;

    /**
     * Four markdown fragments: bold text, a bullet list, an image and a pipe table whose separator
     * row sets the column count to three.
     */
    String[] chunks = {
            "**流式文字**\n",

            "这里是一些列表：\n- item1\n- item2\n",

            "![图片](https://upload.wikimedia.org/wikipedia/commons/thumb/4/47/PNG_transparency_demonstration_1.png/200px-PNG_transparency_demonstration_1.png)\n",

            "\n| 名称 | 数量 | 价格 |\n" +
                    "|------|-----|-----|\n" +
                    "| 苹果 | 10  | $1  |\n" +
                    "| 香蕉 | 5   | $0.5|\n"
    };

    @Override
    public int intiLayout() {
        // Layout resource holding testLinearLayout, et_context, textView and button, all looked up
        // by id in initView.
        return R.layout.activity_test;
    }
    @Override
    public void initView() {
//复用标题
        new TitleBuilder(TestActivity.this).
                setTitleText("\uD83D\uDE01\uD83D\uDE01\uD83D\uDE01\uD83D\uDE01")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });


        // Five image URLs, so the viewer in case 6 has positions 0 to 4.
        list.add("https://pics1.baidu.com/feed/a8773912b31bb051a30c3e081e6315bc4aede08c.jpeg@f_auto?token=f5602cd636346cb02e482a6d50801dbf");
        list.add("https://pics5.baidu.com/feed/cf1b9d16fdfaaf51f58b217daa4d5be6f11f7aad.jpeg@f_auto?token=7c3033c6405ac941fe4d7f95f4494bbd");
        list.add("https://pics1.baidu.com/feed/cf1b9d16fdfaaf51e0a83d5da94d5be6f11f7aae.jpeg@f_auto?token=c51fa5286159f408f255b53bee0944af");
        list.add("https://pics4.baidu.com/feed/c83d70cf3bc79f3dc2bf7000d693b71e728b2961.jpeg@f_auto?token=6f69a36ac60ec7219fc6b416b1abb7f0");
        list.add("https://pics0.baidu.com/feed/cefc1e178a82b901d4ab9e0b5d94667f3912efa2.jpeg@f_auto?token=8081cc079bdae0588a1cd3747ce1dec1");

        // Container that receives one generated Button per label and reports taps back through
        // setListener.
        TestLinearLayout mLinearLayout = findViewById(R.id.testLinearLayout);

        // Read by case 3 to store a token and by the bottom button as the link to open, so one
        // field serves both.
        EditTextField et_context = findViewById(R.id.et_context);
        TextView textView = findViewById(R.id.textView);
        // Labels in switch order: "活动弹窗" is case 0, "复制token" is case 2, and "分享积分", the
        // twenty-first label, is case 20.
        List<String> str = new ArrayList<>();
        str.add("活动弹窗");
        str.add("社区举报弹窗");
        str.add("复制token");
        str.add("保存token");
        str.add("图片查重");
        str.add("新版询证");
        str.add("查看大图");
        str.add("文献图表");
        str.add("评论弹窗");
        str.add("导图大屏");
        str.add("评论长按");
        str.add("获赞与收藏");
        str.add("我的创作");
        str.add("清空部门");
        str.add("非会员");
        str.add("新版会员中心");
        str.add("一键登录");
        str.add("隐私协议弹窗");
        str.add("今日早报");
        str.add("推送消息");
        str.add("分享积分");


        // One Button per label, added in list order. setAllCaps(false) keeps mixed-case labels
        // such as "token" as written, and setPadding takes pixels, not dp.
        for (String s : str) {
            Button button = new Button(this);
            button.setText(s);
            button.setPadding(24, 12, 24, 12);
            button.setAllCaps(false);
            mLinearLayout.addView(button);

        }
        mLinearLayout.setListener(new TestLinearLayout.onListener() {
            @Override
            public void OnListener(int index) {
                // Indexes with no matching case fall through the switch and do nothing.
                switch (index) {
                    case 0:
                        // Builds the activity dialog from the value stored under "img"; both
                        // callbacks are empty, so the dialog's own dismiss and confirm handling is
                        // all that runs.
                        SpecialDialog specialPreventGuideDialog = new SpecialDialog(TestActivity.this, SpInfoUtil.getString("img"));
                        specialPreventGuideDialog.setDialogClickListener(new SpecialDialog.DialogClickListener() {
                            @Override
                            public void dismiss() {

                            }

                            @Override
                            public void sure() {

                            }
                        });
                        specialPreventGuideDialog.show();

                        break;
                    case 1:
                        // autoFocusEditText(false) keeps the soft keyboard closed when the report
                        // popup opens.
                        new XPopup.Builder(TestActivity.this)
                                .autoFocusEditText(false)
                                .asCustom(new ReportingPopupWindow(TestActivity.this))
                                .show();
                        break;

                    case 2:

                        // Copies the stored token to the clipboard only for a logged-in user;
                        // otherwise a "not logged in" toast is shown and the clipboard is left
                        // alone.
                        if (isLogin()) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(SpzUtils.getString("token"));
                        } else {
                            ToastUtils.showShort("未登录");
                        }

                        break;

                    case 3:

                        // Overwrites the stored "token" with the field's text, even when it is
                        // empty; case 2 then copies this value.
                        SpzUtils.putString("token", et_context.getText().toString());

                        break;

                    case 4:
                        // Launch with null extras, so the target activity gets no arguments from
                        // here.
                        IntentUtils.getIntents().Intent(TestActivity.this, DuplicateCheckingPicturesActivity.class, null);

                        break;

                    case 5:
                        IntentUtils.getIntents().Intent(TestActivity.this, EvidenceDecisionAssistantActivity.class, null);
                        break;
                    case 6:
                        // A null source view and start index 0 open the viewer on the first URL
                        // with no transition from an on-screen image; the update listener is
                        // empty.
                        new XPopup.Builder(TestActivity.this)
                                .asImageViewer(null, 0, list, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                                    }
                                }, new SmartGlideImageLoader())
                                .show();
                        break;
                    case 7:
                        new XPopup.Builder(TestActivity.this)
                                .autoFocusEditText(false)
                                .asCustom(new ChartLiteraturePopupWindow(TestActivity.this))
                                .show();


                        break;
                    case 8:
                        // Unlike the other popups, autoFocusEditText(true) focuses the comment
                        // input and raises the keyboard on open.
                        new XPopup.Builder(TestActivity.this)
                                .autoFocusEditText(true)
                                .asCustom(new EnterCommentPopupWindow(TestActivity.this))
                                .show();
                        break;
                    case 9:
                        IntentUtils.getIntents().Intent(TestActivity.this, ViewBigPictureActivity.class, null);

                        break;
                    case 10:


                        new XPopup.Builder(TestActivity.this)
                                .autoFocusEditText(false)
                                .asCustom(new CommentActionPopupWindow(TestActivity.this))
                                .show();
                        break;


                    case 11:
                        new XPopup.Builder(TestActivity.this)
                                .autoFocusEditText(false)
                                .asCustom(new LikesAndCollectionsPopupWindow(TestActivity.this, "1", "1", "1"))
                                .show();
                        break;
                    case 12:
                        // Sends an empty Bundle rather than null, unlike the other launches.
                        IntentUtils.getIntents().Intent(TestActivity.this, MyCreationHomeActivity.class, new Bundle());
                        break;
                    case 13:

                        // Writes 0 under "choosing_department_type" in SPUtils' default store.
                        SPUtils.getInstance().put("choosing_department_type", 0);
                        break;

                    case 14:
                        // Marks the user as non-member by storing false under "isHy".
                        SpzUtils.putBoolean("isHy", false);

                        break;
                    case 15:
                        IntentUtils.getIntents().Intent(TestActivity.this, MemberCenterActivity.class, null);
                        break;

                    case 16:
                        IntentUtils.getIntents().Intent(TestActivity.this, OneKeyLoginActivity.class, null);
                        break;
                    case 17:
                        // Anchored at the bottom with dragging off, so the privacy alert cannot be
                        // swiped away.
                        new XPopup.Builder(TestActivity.this)
                                .popupPosition(PopupPosition.Bottom)//设置条目显示方式
                                .enableDrag(false)//禁止拖拽
                                .asCustom(new PrivacyAlertPopupWindow(TestActivity.this))
                                .show();
                        break;
                    case 18:
                        IntentUtils.getIntents().Intent(TestActivity.this, TodayMorningNewsActivity.class, null);
                        break;
                    case 19:
                        // Starts the activity from the application context rather than this
                        // Activity, which Android only allows with FLAG_ACTIVITY_NEW_TASK, so the
                        // flag must stay.
                        Intent notificationIntent = new Intent(App.getContextObject(), BonusPointsCollectionNoticeActivity.class);
                        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.getContextObject().startActivity(notificationIntent);
                        break;

                    case 20:

                        // Shows with no animation and with dragging disabled.
                        new XPopup.Builder(TestActivity.this)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .enableDrag(false)
                                .asCustom(new IntegralSharePopupWindow(TestActivity.this))
                                .show();


                        break;
                }

            }
        });


        Button button = findViewById(R.id.button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty is true for null or zero length, so whitespace-only text still
                // counts as a link and is passed on.
                if (!TextUtils.isEmpty(et_context.getText())) {
                    JumpUtil.mNewJump(TestActivity.this, et_context.getText().toString());
                } else {
                    ToastUtils.showShort("请输入链接");

                }

            }

        });

    }

    /**
     * Left empty; all setup runs in initView.
     */
    @Override
    public void initData() {

    }
}
