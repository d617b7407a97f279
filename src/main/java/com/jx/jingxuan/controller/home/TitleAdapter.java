/*
 * Shows categories as title items, with an underline under the selected one. setData copies the
 * given categories into the adapter's own list and marks the first one as selected. A tap moves
 * the selection to the tapped category by matching its name, redraws the list, and opens
 * ClassificationActivity with the tapped index, type 2 and the whole category list. The selected
 * flag lives on the Category objects, so the list sent to the activity carries the new selection.
 */
package com.jx.jingxuan.controller.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.bean.model.Category;
import com.jx.jingxuan.controller.classification.ClassificationActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter {

    /**
     * Only the list is copied; the Category objects are shared with the caller and changed when
     * the selection moves.
     */
    private List<Category> categoryList = new ArrayList<>();

    public void setData(List<Category> data) {
        categoryList.clear();
        categoryList.addAll(data);
        // An empty list marks nothing as selected.
        if (categoryList.size() > 0) {
            categoryList.get(0).setSelected(true);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter is not generic, so the holder is checked before it is cast.
        if (viewHolder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) viewHolder).onBind(i, categoryList.get(i), onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private View lineView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.title_tv);
            lineView = itemView.findViewById(R.id.title_line);
        }

        /**
         * The category is stored as the item's tag so the single shared listener can tell which
         * row was tapped.
         */
        public void onBind(int position, Category category, View.OnClickListener onClickListener) {
            textView.setText(category.getName());
            if (category.isSelected()) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
            }
            itemView.setTag(category);
            itemView.setOnClickListener(onClickListener);
        }
    }


    /**
     * One listener shared by every row; it reads the tapped category from the view's tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Category category = (Category) view.getTag();
            int index = 0;
            for (int i = 0; i < categoryList.size(); i++) {
                // Example: tapping "男装" in ["鲸选","女装","男装"] gives index 2, and only that entry
                // stays selected. If names repeat, every entry with that name is selected and the
                // last match gives the index.
                if (category.getName().equals(categoryList.get(i).getName())) {
                    index = i;
                    categoryList.get(i).setSelected(true);
                } else {
                    categoryList.get(i).setSelected(false);
                }
            }
            notifyDataSetChanged();
            // The list is sent as a Serializable extra, which works because the field is an
            // ArrayList.
            view.getContext().startActivity(new Intent(view.getContext(), ClassificationActivity.class)
                    .putExtra("index", index)
                    .putExtra("type", 2)
                    .putExtra("categories", (Serializable) categoryList)
            );
        }
    };
}
