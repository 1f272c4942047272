/*
 * Connects an EPayActivity to its layout: bind finds the view with id llback and gives it a
 * debouncing click listener that calls the activity's llback(), while unbind has nothing to
 * release.
 */
package com.sollaro.kt56.module.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56hf.R;

public class EPayActivity$$ViewBinder<T extends EPayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, so the layout
        // set before binding must contain llback.
        view = finder.findRequiredView(source, R.id.llback, "method 'llback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.llback();
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
