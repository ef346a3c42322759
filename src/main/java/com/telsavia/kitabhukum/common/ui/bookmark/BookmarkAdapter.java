/*
 * Shows paged bookmark rows in a RecyclerView. Each row is inflated from the item_pasal layout and
 * shows a pasal label and its text. A diff callback compares rows by id and by content, so list
 * updates animate only the rows that changed. A tap on a row passes that row's BookmarkEntity to
 * the ClickListener supplied by the host.
 */
package com.telsavia.kitabhukum.common.ui.bookmark;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavia.kitabhukum.R;
import com.telsavia.kitabhukum.common.database.entity.BookmarkEntity;

public class BookmarkAdapter extends PagedListAdapter<BookmarkEntity, BookmarkAdapter.BookmarkHolder> {
    private final Context context;
    private final ClickListener listener;

    public BookmarkAdapter(Context context, ClickListener listener) {
        // The differ runs these comparisons on a background thread when a new PagedList is
        // submitted.
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<BookmarkEntity>() {
            @Override
            public boolean areItemsTheSame(@NonNull BookmarkEntity oldItem, @NonNull BookmarkEntity newItem) {
                // Two rows count as the same item when their ids match.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull BookmarkEntity oldItem, @NonNull BookmarkEntity newItem) {
                // Rows have equal content when the id, pasal and bunyi match. getPasal() and
                // getBunyi() on the old item must be non-null, because equals is called on them.
                return oldItem.getId() == newItem.getId() &&
                        oldItem.getPasal().equals(newItem.getPasal()) &&
                        oldItem.getBunyi().equals(newItem.getBunyi()) &&
                        TextUtils.equals(oldItem.getBunyi(), newItem.getBunyi());
            }
        }).build());
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BookmarkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The attachToRoot argument is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pasal, parent, false);
        return new BookmarkHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkHolder holder, int position) {
        BookmarkEntity item = getItem(position);

        // For example, a pasal value of 12 is shown as "Pasal 12".
        holder.pasal.setText("Pasal " + item.getPasal());
        holder.bunyi.setText(item.getBunyi());

        // The lambda captures the item bound at this moment. When the holder is bound again, the
        // listener is replaced by one that captures the new item.
        holder.container.setOnClickListener(view -> listener.onClick(item));
    }

    /**
     * Looks up the row's views once so that binding does not search the view tree again.
     */
    public class BookmarkHolder extends RecyclerView.ViewHolder {
        private final TextView pasal, bunyi;
        private final LinearLayout container;

        public BookmarkHolder(@NonNull View itemView) {
            super(itemView);

            this.pasal = itemView.findViewById(R.id.pasal);
            this.bunyi = itemView.findViewById(R.id.bunyi);
            this.container = itemView.findViewById(R.id.container);
        }
    }

    interface ClickListener {
        void onClick(BookmarkEntity entity);
    }
}
