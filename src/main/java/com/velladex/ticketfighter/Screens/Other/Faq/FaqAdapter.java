/*
 * Shows FAQ entries as rows that expand and collapse when tapped. The expanded flag lives on each
 * FaqItem rather than on the row view, so it survives view recycling. A tap flips the flag and
 * asks RecyclerView to rebind that one row, and bind then shows or hides the body section from the
 * flag.
 */
package com.velladex.ticketfighter.Screens.Other.Faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velladex.ticketfighter.R;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    /**
     * Held by reference, not copied, so changes to the caller's list show up after the next
     * notify; a null list is shown as zero rows.
     */
    private List<FaqItem> list;

    public FaqAdapter(List<FaqItem> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        final FaqItem item = list.get(position);
        holder.bind(item);

        // The click flips the item's flag and rebinds only the row at the position captured during
        // this bind, which redraws it through bind with the new visibility.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expanded = item.isExpanded();
                item.setExpanded(!expanded);
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe so an adapter built with a null list shows an empty list.
        return list == null ? 0 : list.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView genre;
        private View subItem;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_title);
            genre = (TextView) itemView.findViewById(R.id.sub_item_genre);
            subItem = itemView.findViewById(R.id.sub_item);
        }

        private void bind(FaqItem item) {
            boolean expanded = item.isExpanded();
            // GONE rather than INVISIBLE, so a collapsed row takes no vertical space.
            subItem.setVisibility(expanded ? View.VISIBLE : View.GONE);

            title.setText(item.getTitle());
            genre.setText(item.getBody());
        }
    }
}
