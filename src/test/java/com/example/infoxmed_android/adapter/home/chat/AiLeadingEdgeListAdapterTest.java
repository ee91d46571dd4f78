/*
 * Checks how the leading-edge list adapter binds rows. A group bean becomes a date header and each
 * record becomes a document row. Document rows prefer highlighted and Chinese fields, trim and
 * shorten values, hide missing parts and fall back to placeholders. A tap opens the document with
 * its id, and addData and setData ignore null or empty lists.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.DocumentDetailsActivity;
import com.example.infoxmed_android.bean.AiLeadingEdgeGroupBean;
import com.example.infoxmed_android.bean.AiLeadingEdgeListBean.DataBean.RecordsBeanX.RecordsBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AiLeadingEdgeListAdapterTest {

    private static final Gson GSON = new Gson();
    /**
     * Gson's fromJson on a string parses leniently, so unquoted names and single quotes are
     * accepted. The decoy values "no" show that the highlighted author and the Chinese title take
     * priority.
     */
    private static final String RICH = "{id:7,isNew:1,highLightDocAuthor:'<em>Li</em> Wang',docAuthor:'no',"
            + "docPublishType:'综述',docPublishTime:'2024-05-01T08:00:00',"
            + "docTitleZh:'中文题',docTitle:'no',aiOverview:' 概述 '}";
    /**
     * Has no highlight, Chinese title, type or overview, and its time uses a space instead of a T,
     * so only the fallbacks can appear.
     */
    private static final String PLAIN = "{docAuthor:'Zhang',docPublishTime:'2024-04-30 10:00',docTitle:'Original'}";

    private Activity activity;
    private RecyclerView list;
    private AiLeadingEdgeListAdapter adapter;

    @Before
    public void setUp() {
        // A plain Activity is enough as the host. Setting the list as content view attaches it, so
        // it can lay out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AiLeadingEdgeListAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
    }

    @Test
    public void rowsShowTheFallBacksAndATapOpensTheDocument() {
        // The first item is a group bean, so row 0 is a date header. The rest are records,
        // including an empty one.
        adapter.setData(asList(GSON.fromJson("{docPublishTime:'2024-05-01'}", AiLeadingEdgeGroupBean.class),
                doc(RICH), doc(PLAIN), doc("{}")));
        assertEquals("2024-05-01", text(0, R.id.tvDate));

        assertEquals("作者：Li Wang", text(1, R.id.tv_author));
        assertEquals("文献类型：综述", text(1, R.id.tv_type));
        // Both date forms are cut to the date alone: the T form here and the space form in row 2.
        assertEquals("发表时间：2024-05-01", text(1, R.id.tv_time));
        assertEquals("中文题", text(1, R.id.tv_title));
        // The overview's surrounding spaces are trimmed.
        assertEquals("概述", text(1, R.id.tv_overview));
        assertShown(1, true, R.id.tv_type, R.id.tv_overview, R.id.view, R.id.iv_document_new_corner);
        // The marker view's background is a GradientDrawable with a 100 dp corner radius and the
        // given colour.
        GradientDrawable bg = (GradientDrawable) row(1).findViewById(R.id.view).getBackground();
        assertEquals(ConvertUtils.dp2px(100f), bg.getCornerRadius(), 0.01f);
        assertEquals(activity.getColor(R.color.color_994B639F), bg.getColor().getDefaultColor());

        assertEquals("作者：Zhang", text(2, R.id.tv_author));
        assertEquals("发表时间：2024-04-30", text(2, R.id.tv_time));
        assertEquals("Original", text(2, R.id.tv_title));
        assertShown(2, false, R.id.tv_type, R.id.tv_overview, R.id.view, R.id.iv_document_new_corner);

        // A record with no fields shows placeholder texts for author and title.
        assertEquals("作者：----", text(3, R.id.tv_author));
        assertEquals("标题：---", text(3, R.id.tv_title));

        row(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The numeric id 7 reaches the details screen as the string extra "7".
        assertEquals("7", intent.getStringExtra("id"));
    }

    @Test
    public void addDataAppendsAndSetDataReplacesButNullOrEmptyKeepRows() {
        adapter.addData(asList(doc(RICH)));
        adapter.addData(null);
        adapter.addData(asList());
        // The null and empty calls above add nothing, so PLAIN lands at position 1, right after
        // RICH.
        adapter.addData(asList(doc(PLAIN)));
        assertEquals("Original", text(1, R.id.tv_title));

        adapter.setData(null);
        adapter.setData(asList());
        // Null and empty lists leave both rows in place.
        assertEquals(2, adapter.getItemCount());
        adapter.setData(asList(doc(PLAIN)));
        assertEquals(1, adapter.getItemCount());
        assertEquals("Original", text(0, R.id.tv_title));
        // Position 0 held RICH before, so this checks that a rebound row hides views that the
        // earlier record had shown.
        assertShown(0, false, R.id.tv_overview, R.id.iv_document_new_corner);
    }

    /**
     * Returns Object because the adapter's list mixes group beans and records.
     */
    private static Object doc(String json) {
        return GSON.fromJson(json, RecordsBean.class);
    }

    /** Lays the list out tall enough to bind every row. */
    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not bound. The measure
        // and layout run on every lookup, so data changes made since the last lookup are bound
        // first.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(8000, EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * Looks each row up again for every id, so each check sees the row after a fresh layout.
     */
    private void assertShown(int position, boolean shown, int... ids) {
        for (int id : ids) {
            assertEquals(shown ? View.VISIBLE : View.GONE, row(position).findViewById(id).getVisibility());
        }
    }
}
