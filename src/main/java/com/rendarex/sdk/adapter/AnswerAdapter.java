/*
 * Supplies answer cells for a grid. Each Answer added through addItem goes into this adapter's own
 * list, and getView inflates a fresh quiz_answer_cell that shows the answer's body at a fixed
 * height taken from the quiz_cell_height dimension.
 */
package com.rendarex.sdk.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rendarex.data.client.model.v2.response.Answer;
import com.rendarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapter extends ArrayAdapter<Answer> {

    /**
     * Backs getCount and getItem instead of ArrayAdapter's internal list, so items added through
     * the inherited add methods are not counted.
     */
    private List<Answer> answerItems;
    private Context context;

    public AnswerAdapter(
            @NonNull Context context,
            int resource
    ) {
        super(context, resource);
        this.context = context;
        answerItems = new ArrayList<>();
    }

    public void addItem(Answer answerItem) {
        answerItems.add(answerItem);
        // Each call refreshes the attached view at once, so adding n answers triggers n refreshes.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return answerItems.size();
    }

    @Override
    public Answer getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() minus 1.
        return answerItems.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = inflater.inflate(R.layout.quiz_answer_cell, null);

        TextView answerTextView = gridView.findViewById(R.id.answer_cell);

        Answer answerItem = getItem(position);
        if (answerItem != null) {
            answerTextView.setText(answerItem.getBody());

            // With COMPLEX_UNIT_PX the value comes back unchanged, so px is the pixel size
            // getDimension already returned; for example, 48.6 becomes a height of 49 after
            // rounding.
            float px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.quiz_cell_height),
                    context.getResources().getDisplayMetrics()
            );


            answerTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(px)));
        }

        return gridView;
    }
}
