/*
 * Binds a paged list of PasalEntity rows to item_pasal views in a RecyclerView. Each row shows the
 * article number prefixed by "Pasal" and its text, and taps go to a ClickListener supplied by the
 * caller. When a new PagedList arrives, the diff callback runs through AsyncDifferConfig. It
 * matches rows by id and compares their text fields to decide which rows need rebinding.
 */
package com.telsavia.kitabhukum.common.ui.result;

import android.annotation.SuppressLint;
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
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;

public class ResultAdapter extends PagedListAdapter<PasalEntity, ResultAdapter.DataHolder> {
    private final Context context;
    private final ClickListener listener;

    public ResultAdapter(Context context, ClickListener clickListener) {
        // Rows are the same item when their ids match. Their contents are the same when id, pasal
        // and bunyi all match, so an edited text rebinds only that row.
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<PasalEntity>() {
            @Override
            public boolean areItemsTheSame(@NonNull PasalEntity oldItem, @NonNull PasalEntity newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull PasalEntity oldItem, @NonNull PasalEntity newItem) {
                return oldItem.getId() == newItem.getId() &&
                        oldItem.getPasal().equals(newItem.getPasal()) &&
                        oldItem.getBunyi().equals(newItem.getBunyi()) &&
                        TextUtils.equals(oldItem.getBunyi(), newItem.getBunyi());
            }
        }).build());

        this.context = context;
        listener = clickListener;
    }


    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pasal, parent, false);
        return new DataHolder(root);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DataHolder dataHolder, final int i) {
        PasalEntity pasal = getItem(i);
        // A pasal value of 12 is shown as "Pasal 12".
        dataHolder.pasal.setText("Pasal " + pasal.getPasal());

        dataHolder.bunyi.setText(pasal.getBunyi());
        // The listener is set again on every bind, so a recycled holder reports the entity it now
        // shows rather than the one it held before.
        dataHolder.container.setOnClickListener(view -> listener.onClick(pasal));
    }

    public interface ClickListener {
        void onClick(PasalEntity item);
    }

    /**
     * Looks up the three views once per inflated row, so binding does not repeat findViewById.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        private final TextView pasal, bunyi;
        private final LinearLayout container;

        public DataHolder(View item) {
            super(item);
            pasal = item.findViewById(R.id.pasal);
            bunyi = item.findViewById(R.id.bunyi);
            container = item.findViewById(R.id.container);
        }
    }
}
