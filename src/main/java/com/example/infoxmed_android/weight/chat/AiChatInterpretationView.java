/*
 * A streaming AI interpretation panel for one document: init inflates the layout, registers this
 * view on EventBus, shows a spinner and sends one request through the shared ChatSSEClient with
 * the document id and optional type. Text comes back as EventBus events handled in update. Id 1009
 * chunks for the same document are appended and rendered at once. Id 1059 chunks go through
 * onNewSseMessage, which appends them and schedules a debounced main-thread render followed by
 * autoScroll. Id 1063 stores the link id that stopSseReply uses when the view is detached.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.manager.chat.AIChatManager;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.net.sse.ChatSSEClient;
import com.example.infoxmed_android.weight.chat.loading.AiChatIntelligentProgressBarView;
import com.google.gson.Gson;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChatSpeedReadingBean;
import com.yf.module_data.home.ai.WSResponseBean;

import dev.utils.app.AppUtils;

import io.noties.markwon.Markwon;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiChatInterpretationView extends FrameLayout implements View.OnClickListener {

    /**
     * Handler message code for the debounced render; onNewSseMessage removes any pending one
     * before posting, so at most one render is queued.
     */
    private final static int MSG_UPDATE_MARKDOWN = 1;
    private TextView markdownView;
    private Handler handler;
    private NestedScrollView mNestedScrollView;
    private TextView mTvCopy;
    private DocumentBean.DataBean dataBean;
    private Markwon markDown;
    private ChatSSEClient mSseClient;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * All text received so far, shared by the 1009 and 1059 paths and the handler; every render
     * redraws this whole string, not just the newest chunk.
     */
    String content = "";
    private final StringBuilder contentBuffer = new StringBuilder();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private AIChatManager mAiChatManager;
    private FrameLayout mFrameLayout;
    private AiChatIntelligentProgressBarView aiChatIntelligentProgressBarView;
    private TextView mTvHint;
    private RelativeLayout mRelativeLayout;
    private AiChatSpeedReadingBean aiChatSpeedReadingBean;
    private String mType;
    /**
     * Filled only by a 1063 event; until then stopSseReply sends nothing.
     */
    private String mLinkId;
    private AiChartMessageBean chatMessageBean;
    /**
     * Taken from the latest 1059 chunk and passed along with the stop request.
     */
    private String messageId;

    public AiChatInterpretationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AiChatInterpretationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AiChatInterpretationView(Context context, DocumentBean.DataBean dataBean, Markwon markDown) {
        super(context);
        this.dataBean = dataBean;
        this.markDown = markDown;
        init(context);
    }

    public AiChatInterpretationView(Context context, String type, DocumentBean.DataBean dataBean, Markwon markDown) {
        super(context);
        // mType has to be assigned before init runs, because init copies it into the request map;
        // the constructor without a type sends no "type" entry.
        this.mType = type;
        this.dataBean = dataBean;
        this.markDown = markDown;
        init(context);
    }

    /**
     * Reads dataBean and markDown. A view inflated from a layout has neither, so it shows the
     * layout alone and takes no chunks.
     */
    private void init(Context context) {
        // Inflation runs before the dataBean check, so even the layout-inflated constructors
        // display the static views.
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_markdown_layout, this, true);
        if (dataBean == null) return;
        // EventBus delivers update on the main thread, the same thread running init, so the
        // handler and views assigned below exist before any event arrives.
        EventBus.getDefault().register(this);
        // Runs on the main looper, so Markwon touches the TextView only on the UI thread and
        // always renders the current full content.
        handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == MSG_UPDATE_MARKDOWN) {
                markDown.setMarkdown(markdownView, content);
                autoScroll();
            }
            return true;
        });

        mNestedScrollView = findViewById(R.id.nestedScrollView);
        markdownView = findViewById(R.id.markdownView);
        mTvCopy = findViewById(R.id.tv_copy);
        mTvHint = findViewById(R.id.tv_hint);
        mRelativeLayout = findViewById(R.id.relativeLayout);
        mFrameLayout = findViewById(R.id.frameLayout);
        mTvHint.setText("AI解读");
        mRelativeLayout.setVisibility(VISIBLE);
        mTvCopy.setOnClickListener(this);
        // Placeholder shown until the first chunk arrives; the update paths stop and remove it.
        aiChatIntelligentProgressBarView = new AiChatIntelligentProgressBarView(getContext());
        mFrameLayout.addView(aiChatIntelligentProgressBarView);
        mSseClient = ChatSSEClient.getInstance();
        mAiChatManager = new AIChatManager(getContext());//AI聊天管理器

        aiChatSpeedReadingBean = new AiChatSpeedReadingBean("", dataBean.getId());
        // This local map is separate from the map field: it is string-valued and used only for
        // this one request.
        Map<String, String> map = new HashMap<>();
        map.put("documentId", String.valueOf(dataBean.getId()));
        if (!StringUtils.isEmpty(mType))
            map.put("type", mType);

        // content is still empty at this point. After sending, this view learns of the reply only
        // through the EventBus events handled in update.
        mSseClient.sendMessage(mAiChatManager.getSendMessageData("", 1, 9, content, mAiChatManager.getIsNew(), map));
    }

    /**
     * Posts the document id and checks only the response code. An unparsable body or a non-zero
     * code shows a toast, and network errors are ignored.
     */
    private void getSpeedReading() {
        map.put("documentId", dataBean.getId());
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getWenxianjiedu", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (!StringUtils.isEmpty(result)) {
                    SuccesBean successBean = new Gson().fromJson(result, SuccesBean.class);
                    if (successBean == null || successBean.getCode() != 0) {
                        ToastUtils.showShort(null != successBean ? successBean.getMsg() : "服务器错误");
                    }
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * 文献解读
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        //文献解读
        if (messageEvent.getId() == 1009) {
            // This local shadows the field. Events carrying another document id are dropped, so
            // several panels can listen at the same time.
            AiChatSpeedReadingBean aiChatSpeedReadingBean = (AiChatSpeedReadingBean) messageEvent.getObject();
            if (StringUtils.isEmpty(aiChatSpeedReadingBean.getText()) || aiChatSpeedReadingBean.getDocumentId() != dataBean.getId()) {
                return;
            }

            // Only the first chunk finds the spinner; after removeAllViews the child count is zero
            // and this block is skipped.
            if (mFrameLayout.getChildCount() > 0) {
                if (aiChatIntelligentProgressBarView != null) {
                    aiChatIntelligentProgressBarView.stopRotate();
                }
                mFrameLayout.removeAllViews();
                mFrameLayout.setVisibility(GONE);
            }

            String newText = aiChatSpeedReadingBean.getText();
            content += newText;
            // Strips the end marker from the accumulated text, for example "abc" plus "de[stop]"
            // gives "abcde". This path renders straight away, with no debounce and no auto-scroll.
            if (!StringUtils.isEmpty(newText) || newText.equals("[stop]")) {
                content = content.replace("[stop]", "");
            }
            markDown.setMarkdown(markdownView, content);

        } else if (messageEvent.getId() == 1059) {//AI 解读
            // WSResponseBean payloads sent under the same id are ignored here; only
            // AiChartMessageBean chunks are shown.
            if (messageEvent.getObject() instanceof WSResponseBean) {
                return;
            } else {
                chatMessageBean = (AiChartMessageBean) messageEvent.getObject();
                if (chatMessageBean == null) return;
                String newText = chatMessageBean.getContent();
                messageId = chatMessageBean.getMessageId();
                if (mFrameLayout.getChildCount() > 0) {
                    if (aiChatIntelligentProgressBarView != null) {
                        aiChatIntelligentProgressBarView.stopRotate();
                    }
                    mFrameLayout.removeAllViews();
                    mFrameLayout.setVisibility(GONE);
                }
                onNewSseMessage(newText);
            }
        } else if (messageEvent.getId() == 1063) {//获取linkId
            mLinkId = messageEvent.getMessage();
        }

    }

    /**
     * Appends a chunk, removes the "[stop]" marker and hides the spinner, then restarts a 40 ms
     * timer instead of rendering right away. A burst of chunks therefore costs one Markwon pass.
     */
    private void onNewSseMessage(String newText) {
        if (!StringUtils.isEmpty(newText) || "[stop]".equals(newText)) {
            content += newText;
            content = content.replace("[stop]", "");
        }

        if (mFrameLayout.getChildCount() > 0) {
            if (aiChatIntelligentProgressBarView != null) {
                aiChatIntelligentProgressBarView.stopRotate();
            }
            mFrameLayout.removeAllViews();
            mFrameLayout.setVisibility(GONE);
        }

        //发送更新 UI（Markdown）消息
        handler.removeMessages(MSG_UPDATE_MARKDOWN);
        // Example: chunks arriving at 0, 15 and 30 ms each cancel the earlier message, so a single
        // render runs at about 70 ms with all three appended.
        handler.sendEmptyMessageDelayed(MSG_UPDATE_MARKDOWN, 40);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering keeps a detached view from receiving further chunks. The stream is then
        // stopped on the server and locally when a link id is known.
        EventBus.getDefault().unregister(this);
        stopSseReply();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy) {
            ClipboardManager clipboard = AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the TextView's displayed text, which is the Markwon-rendered output rather
            // than the raw markdown in content.
            ClipData clip = ClipData.newPlainText("label", markdownView.getText().toString());
            clipboard.setPrimaryClip(clip);
            ToastUtils.showShort("复制成功");
        }
    }

    public void autoScroll() {
        // Waits for the next layout pass so the child's bottom reflects the newly rendered text.
        // The listener removes itself, so each call scrolls at most once.
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mNestedScrollView.smoothScrollTo(0, mNestedScrollView.getChildAt(0).getBottom());
                mNestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 移除监听器，避免多次调用
            }
        });
    }

    private void stopSseReply() {
        // Runs only after a 1063 event has supplied a link id; otherwise neither the stop request
        // nor the local cancel happens.
        if (!StringUtils.isEmpty(mLinkId)) {
            // The local link is cancelled whether or not the server acknowledges the stop.
            OkHttpUtil.stopSseReply(mLinkId, messageId, 1059, new NetworkCallback() {
                @Override
                public void onSuccess(Object data) {
                    mSseClient.CancelLinks(mLinkId);
                }

                @Override
                public void onError(Exception e) {
                    mSseClient.CancelLinks(mLinkId);
                }
            });
        }

    }

}
