package com.gt.billiard.pro.ui;

import app.clicks.ViewClicks;
import app.layout.TextTripleBinding;
import app.ui.AnswerInflater;
import app.ui.FinishActivityAction;

import base.BaseActivity;

/**
 * Shows the question at the "index" extra with its answer; got-it closes the screen, back closes
 * it through the rewarded ad.
 */
public final class AnswerActivity extends BaseActivity<TextTripleBinding> {
    public static final int DEFAULT_INDEX = 0;

    public AnswerActivity() {
        super(AnswerInflater.INSTANCE);
    }

    @Override
    public final void observeLiveData() {
        // The index goes straight into both arrays, so it must be below their length; a missing
        // extra shows the first question.
        int index = getIntent().getIntExtra("index", DEFAULT_INDEX);
        TextTripleBinding binding = getBinding();
        binding.thirdText.setText(AnswerView.QUESTIONS[index]);
        binding.secondText.setText(AnswerView.ANSWERS[index]);
        ViewClicks.setOnClick(binding.firstText, new FinishActivityAction(this, 0));
    }

    @Override
    public final void observeState() {
        new FinishActivityAction(this, 2).invoke();
    }
}
