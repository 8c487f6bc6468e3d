/*
 * Single-method callback that receives a chosen index together with a question group id.
 */
package com.rendarex.sdk.fragment.quiz;

public interface QuizAnswerSelected {
    public void answerSelected(int index, int questionGroupId);
}
