/*
 * Shows a list of day strings held in ArrayAdapter's own list. Row views are reused through a
 * ViewHolder stored as each row's tag, and the position of a tapped day goes to the listener set
 * through setDaySelectListener.
 */
package com.rendarex.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rendarex.sdk.R;

public class DayListAdapter extends ArrayAdapter<String> {

    private int mLayoutResId;
    private OnDaySelectListener daySelectListener;

    public DayListAdapter(Context context, int resId) {
        super(context, resId);
        mLayoutResId = resId;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        // Only a new row inflates its layout and looks up item_day; a recycled row gets its holder
        // back from the tag set below.
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            rowView = inflater.inflate(mLayoutResId, parent, false);

            holder = new ViewHolder();
            holder.day = rowView.findViewById(R.id.item_day);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        String dayListItem = getItem(position);
        if (dayListItem != null) {
            holder.day.setText(dayListItem);
            // The listener is replaced on each bind so that a recycled row reports its current
            // position. A tap that comes before setDaySelectListener has been called meets a null
            // listener.
            holder.day.setOnClickListener(v -> daySelectListener.onDaySelected(position));
        }

        return rowView;
    }

    public void setDaySelectListener(OnDaySelectListener daySelectListener) {
        this.daySelectListener = daySelectListener;
    }

    static class ViewHolder {
        TextView day;
    }

    public interface OnDaySelectListener {
        void onDaySelected(int dayPosition);
    }
}
