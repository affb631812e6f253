// Stand-in for the short-drama content SDK's widget page (com.bytedance.sdk.dp): a plain fragment
// that shows its widget's text.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DPWidgetFragment extends Fragment {
    DPWidgetImpl widget;
    private TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        if (widget != null) {
            textView.setText(widget.text());
        }
        return textView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (widget != null) {
            widget.onShown();
        }
    }

    void show(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
