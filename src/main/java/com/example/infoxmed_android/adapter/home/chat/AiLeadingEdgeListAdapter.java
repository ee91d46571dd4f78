/*
 * Shows one flat list in which date-header objects and document records are interleaved, so the
 * caller must pass lists that are already flattened and in display order. Each element's class
 * decides its row type, and that type picks the layout and the view holder. Document rows fill
 * every field with a fallback placeholder. Tapping a document row opens its detail screen by id.
 * setData replaces the contents, and addData appends to them for paging.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.AiLeadingEdgeGroupBean;
import com.example.infoxmed_android.bean.AiLeadingEdgeListBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;
import com.example.infoxmed_android.util.shape.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 前沿文献列表适配（日期分组 + 文献条目）
 * </pre>
 */
public class AiLeadingEdgeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds AiLeadingEdgeGroupBean headers and RecordsBean documents together; any element that is
     * not a group bean is treated as a document and cast to RecordsBean when bound.
     */
    private List<Object> flatList = new ArrayList<>();
    private static final int TYPE_DATE = 1;
    private static final int TYPE_DOC = 2;

    public AiLeadingEdgeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends and notifies only the new range; with 10 rows present and 5 added, startPos is 10
     * and rows 10–14 are inserted. Null or empty input does nothing.
     */
    public void addData(List<Object> data) {
        if (data != null && !data.isEmpty()) {
            int startPos = flatList.size();
            this.flatList.addAll(data);
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    /**
     * Replaces everything and redraws the whole list, but null or empty input leaves the current
     * rows in place, so this method cannot empty the list.
     */
    public void setData(List<Object> newData) {
        if (newData != null && !newData.isEmpty()) {
            flatList.clear();
            this.flatList.addAll(newData);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the element's class alone, which is why header and document
        // objects can be mixed freely in flatList.
        return flatList.get(position) instanceof AiLeadingEdgeGroupBean ? TYPE_DATE : TYPE_DOC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_leading_edge_list_date, parent, false);
            return new DateVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_leading_edge_list, parent, false);
            return new DocVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class mirrors getItemViewType, so each cast below matches the element at
        // this position.
        if (holder instanceof DateVH) {
            AiLeadingEdgeGroupBean date = (AiLeadingEdgeGroupBean) flatList.get(position);
            ((DateVH) holder).tvDate.setText(date.getDocPublishTime());
        }

        if (holder instanceof DocVH){
            AiLeadingEdgeListBean.DataBean.RecordsBeanX.RecordsBean item = (AiLeadingEdgeListBean.DataBean.RecordsBeanX.RecordsBean) flatList.get(position);
            DocVH viewHolder = (DocVH) holder;

            // Both visibility states are set on every bind because holders are recycled and would
            // otherwise keep the previous row's badge; only isNew == 1 shows it.
            viewHolder.ivNew.setVisibility(item.getIsNew() == 1 ? View.VISIBLE : View.GONE);

            // The highlighted author is preferred. It is marked up by SearchHighlightUtile and
            // parsed as HTML, then toString() turns it back into plain text, so no colour reaches
            // the view. The plain author comes next, and a dashed placeholder is the last
            // fallback.
            String author = "";
            if (!TextUtils.isEmpty(item.getHighLightDocAuthor())) {
                String authorStr = "作者：" + item.getHighLightDocAuthor();
                author = Html.fromHtml(SearchHighlightUtile.modifyTextWithColor(authorStr)).toString();
            } else if (!TextUtils.isEmpty(item.getDocAuthor())) {
                author = "作者：" + item.getDocAuthor();
            } else {
                author = "作者：----";
            }
            viewHolder.tvAuthor.setText(author);

            String source = TextUtils.isEmpty(item.getDocSourceJournal()) ? "来源期刊：---" : "来源期刊：" + item.getDocSourceJournal();
            viewHolder.tvSource.setText(source);

            // When the type is empty the row is hidden, so the placeholder text set below is never
            // visible.
            if (TextUtils.isEmpty(item.getDocPublishType())) {
                viewHolder.tvType.setVisibility(View.GONE);
            } else{
                viewHolder.tvType.setVisibility(View.VISIBLE);
            }
            String type = TextUtils.isEmpty(item.getDocPublishType()) ? "文献类型：---" : "文献类型：" + item.getDocPublishType();
            viewHolder.tvType.setText(type);

            // When the value holds a "T", only the text before the first "T" is kept, so "abcTdef"
            // shows "abc". Otherwise the text before the first space is kept, and with no space
            // the whole string is kept.
            String time = "发表时间：---";
            if (!TextUtils.isEmpty(item.getDocPublishTime())) {
                if (item.getDocPublishTime().contains("T")) {
                    time = "发表时间：" + item.getDocPublishTime().substring(0, item.getDocPublishTime().indexOf("T"));
                } else {
                    try {
                        time = "发表时间：" + item.getDocPublishTime().split(" ")[0];
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            viewHolder.tvTime.setText(time);

            // The Chinese title is shown first and the original title second; if both are empty a
            // placeholder is shown.
            String title = item.getDocTitleZh();
            if (TextUtils.isEmpty(title)) {
                title = item.getDocTitle();
            }
            title = (TextUtils.isEmpty(title)) ? "标题：---" : title;
            viewHolder.tvTitle.setText(title);

            // The overview and its background view are shown or hidden together. A new rounded
            // drawable with a 100dp radius is created on each bind.
            if (!TextUtils.isEmpty(item.getAiOverview())) {
                viewHolder.viewBg.setVisibility(View.VISIBLE);
                viewHolder.tvOverview.setVisibility(View.VISIBLE);
                viewHolder.tvOverview.setText(item.getAiOverview().trim());

                Drawable backgroundDrawable = ShapeUtils.createRoundRect(
                        ConvertUtils.dp2px(100.0f),
                        context.getColor(R.color.color_994B639F)
                );

                viewHolder.viewBg.setBackground(backgroundDrawable);
            } else {
                viewHolder.viewBg.setVisibility(View.GONE);
                viewHolder.tvOverview.setVisibility(View.GONE);
            }

            // The record id is passed as a string, and the third argument is null.
            viewHolder.itemView.setOnClickListener(v->{
                IntentUtils.getIntents().toDocumentDetailsActivity(holder.itemView.getContext(),
                        String.valueOf(item.getId()), null);
            });

        }
    }

    @Override
    public int getItemCount() {
        return flatList.size();
    }

    /**
     * 日期
     */
    static class DateVH extends RecyclerView.ViewHolder {
        TextView tvDate;
        public DateVH(@NonNull View itemView) {
            super(itemView);
            // The date layout must contain tvDate, because onBindViewHolder writes the group's
            // publish time there.
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }

    /**
     * 文献
     */
    static class DocVH extends RecyclerView.ViewHolder {
        private final TextView tvType;
        private final TextView tvTime;
        private final TextView tvTitle;
        private final TextView tvAuthor;
        private final TextView tvSource;
        private final TextView tvOverview;
        private final ImageView ivNew;
        private final View viewBg;
        public DocVH(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvOverview = itemView.findViewById(R.id.tv_overview);
            tvSource = itemView.findViewById(R.id.tv_source);
            ivNew = itemView.findViewById(R.id.iv_document_new_corner);
            // R.id.view is the background behind the overview text, toggled together with
            // tvOverview.
            viewBg = itemView.findViewById(R.id.view);
        }
    }

}
