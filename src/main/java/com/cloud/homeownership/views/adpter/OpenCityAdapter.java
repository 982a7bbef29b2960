/*
 * Lists opened cities by name in a RecyclerView and reports row taps to an optional listener. Each
 * city carries a letters string, which the two section methods use to map an initial letter to the
 * first row starting with it, for jumping through an index bar.
 */
package com.cloud.homeownership.views.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.homeownership.R;
import com.cloud.homeownership.ety.OpenCity;

import java.util.List;

public class OpenCityAdapter extends RecyclerView.Adapter<OpenCityAdapter.ViewHolder> {
    private List<OpenCity> mData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;

    public OpenCityAdapter(Context context, List<OpenCity> data) {
        this.mInflater = LayoutInflater.from(context);
        mData = data;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.listitem_open_city, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvName = view.findViewById(R.id.item_city_name);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The listener is only attached when one is set before binding, so it must be registered
        // before rows appear. The click reports the position captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        holder.tvName.setText(mData.get(position).getCity_name());
    }

    @Override
    public int getItemCount() {
        // mData must not be null, because the count is read directly from it.
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void updateList(List<OpenCity> data) {
        // The new list replaces the old one by reference and all rows are redrawn.
        mData = data;
        notifyDataSetChanged();
    }

    public OpenCity getItem(int position) {
        return mData.get(position);
    }

    //拿到首字母
    public int getSectionForPosition(int position) {

        // Returns the character code of the first letter as stored, without changing its case. For
        // example, a city whose letters begin with 'B' returns 66.
        return mData.get(position).getLetters().charAt(0);
    }

    //根据首字母定位的
    public int getPositionForSection(int section) {
        // A linear scan that returns the first row whose upper-cased initial equals section, or -1
        // when none does. For example, section 66 ('B') matches letters beginning "b" or "B".
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
