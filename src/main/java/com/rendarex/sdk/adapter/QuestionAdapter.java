/*
 * Builds one ViewPager page per Question. instantiateItem inflates the given layout, fills in the
 * title and numbering, and fills a CustomGridView with an AnswerAdapter holding that question's
 * answers. Picking an answer locks the grid through clearAnswers, marks the picked cell selected
 * and passes the question and answer ids to the QuizAnswerSelected listener. The progress bar and
 * times-up text are tagged with a key built from the position, so other code can find them on a
 * given page.
 */
package com.rendarex.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.rendarex.data.client.model.v2.response.Answer;
import com.rendarex.data.client.model.v2.response.Question;
import com.rendarex.sdk.R;
import com.rendarex.sdk.fragment.quiz.QuizAnswerSelected;
import com.rendarex.sdk.view.CustomGridView;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends PagerAdapter {
    /**
     * These are prefixes for view tags and are joined with the page position; for example,
     * PROGRESS with position 2 gives "progress2".
     */
    public static final String PROGRESS = "progress";
    public static final String TIMES_UP = "times_up";

    private List<Question> questionItems;
    private Context context;
    private final int layoutResId;
    private QuizAnswerSelected selectedListener;
    private boolean showProgress;

    public QuestionAdapter(Context context, int layoutResId, QuizAnswerSelected selectedListener, boolean showProgress) {
        this.context = context;
        questionItems = new ArrayList<>();
        this.layoutResId = layoutResId;
        this.selectedListener = selectedListener;
        this.showProgress = showProgress;
    }

    public void addItem(Question questionItem) {
        questionItems.add(questionItem);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup viewPager, int position, Object view) {
        viewPager.removeView((View) view);
    }

    @Override
    public int getCount() {
        return questionItems.size();
    }

    public Question getItem(int position) {
        return questionItems.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup viewPager, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = inflater.inflate(layoutResId, null);
        TextView questionText = gridView.findViewById(R.id.question_title);
        CustomGridView answerGridView = gridView.findViewById(R.id.answer_grid);
        ProgressBar quizProgressBar = gridView.findViewById(R.id.quiz_progress_bar);
        TextView quizTimesUpText = gridView.findViewById(R.id.quiz_times_up);
        TextView quizQuestionNumber = gridView.findViewById(R.id.quiz_question_number);

        Question questionItem = getItem(position);
        if (questionItem != null) {
            questionText.setText(questionItem.getBody());
            quizProgressBar.setTag(PROGRESS + position);
            quizTimesUpText.setTag(TIMES_UP + position);
            // Numbering is one-based: position 0 of a question whose getTotal() is 10 passes 1 and
            // 10 to the quiz_question string.
            quizQuestionNumber.setText(context.getString(R.string.quiz_question, position + 1, questionItem.getTotal()));

            if (questionItem.getAnswers() != null) {
                AnswerAdapter answerAdapter = new AnswerAdapter(context, R.layout.quiz_answer_cell);
                for (int i = 0; i < questionItem.getAnswers().size(); i++) {
                    answerAdapter.addItem(questionItem.getAnswers().get(i));
                }

                answerGridView.setAdapter(answerAdapter);
                answerGridView.setOnItemClickListener((parent, view, answerPosition, id) -> {
                    // Runs before the picked view is selected, so clearing the other cells cannot
                    // undo the new choice.
                    clearAnswers(parent);
                    view.setSelected(true);
                    selectedListener.answerSelected(questionItem.getId(), questionItem.getAnswers().get(answerPosition).getId());
                });
            }

            if (!showProgress) {
                quizProgressBar.setVisibility(View.GONE);
            }
        }

        // instantiateItem must add its page to the container itself. The same view is returned as
        // the key that isViewFromObject matches and destroyItem removes.
        viewPager.addView(gridView, 0);

        return gridView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    private void clearAnswers(AdapterView parent) {
        // Disables the grid and its scrolling and makes each visited cell swallow touches, so
        // later taps on those cells are consumed. The cast requires parent to be a CustomGridView.
        parent.setEnabled(false);
        ((CustomGridView) parent).setScrollingEnabled(false);
        for (int i = 0; i < parent.getCount(); i++) {
            // getChildAt only covers cells that are currently laid out, so the loop stops at the
            // first missing child even though getCount counts every answer.
            if (parent.getChildAt(i) != null) {
                parent.getChildAt(i).setSelected(false);
                parent.getChildAt(i).setOnTouchListener((view, motionEvent) -> true);
            } else {
                break;
            }
        }
    }
}
