/*
 * Fills the two injectable fields of a QuestionItem, an Android Context and a QuestionPresenter,
 * for Dagger. Unlike the activity injectors above, there is no base-class step. injectMembers
 * reads each provider once, context first, and assigns the values through the two static helpers.
 */
package com.rendarex.sdk.activity.vote.question;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionItem_MembersInjector implements MembersInjector<QuestionItem> {
  private final Provider<Context> contextProvider;

  private final Provider<QuestionPresenter> presenterProvider;

  public QuestionItem_MembersInjector(Provider<Context> contextProvider,
      Provider<QuestionPresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionItem> create(Provider<Context> contextProvider,
      Provider<QuestionPresenter> presenterProvider) {
    return new QuestionItem_MembersInjector(contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuestionItem instance) {
    // Both steps are plain field writes, so calling injectMembers again overwrites the fields with
    // new provider results.
    injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.vote.question.QuestionItem.context")
  public static void injectContext(QuestionItem instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.vote.question.QuestionItem.presenter")
  public static void injectPresenter(QuestionItem instance, QuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
