/*
 * Lists quiz results in a RecyclerView. Each DeviceAnswer added through addItem is bound to a
 * quiz_result_layout row that shows its question, its answer and an icon for whether it was right.
 */
package com.rendarex.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendarex.data.client.model.v2.response.DeviceAnswer;
import com.rendarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

    /**
     * Starts empty and only grows through addItem; nothing here removes entries.
     */
    private List<DeviceAnswer> resultList = new ArrayList<>();
    private Context context;

    public ResultAdapter(Context context) {
        this.context = context;
    }

    public void addItem(DeviceAnswer resultItem) {
        resultList.add(resultItem);
        // A full refresh rebinds every row after each single addition.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeviceAnswer item = resultList.get(position);
        holder.questionText.setText(item.getQuestion());
        holder.answerText.setText(item.getAnswer());

        // getCorrect() is a nullable Boolean, so it is checked for null before unboxing. True
        // shows ic_right, while false and null both show ic_wrong.
        if (item.getCorrect() != null) {
            if (item.getCorrect()) {
                holder.questionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_right));
            } else {
                holder.questionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wrong));
            }
        } else {
            holder.questionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wrong));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and false lets the row take the RecyclerView's layout params
        // without being attached twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_result_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the three views once per inflated row, so onBindViewHolder can reuse them on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView questionText;
        private TextView answerText;
        private ImageView questionImage;

        public ViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.question_text);
            answerText = itemView.findViewById(R.id.answer_text);
            questionImage = itemView.findViewById(R.id.question_image);
        }
    }
}
