package com.google.android.material.datepicker;

import android.view.View;

import callback.ViewClickListener;

/**
 * A view's click listener in a binding: hands the click to the binding with its source id.
 */
public final class x_2 implements View.OnClickListener {

    public final int sourceId;
    public final int kind;
    public final ViewClickListener listener;

    public x_2(int sourceId, int kind, ViewClickListener listener) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }
}
