/*
 * Backs a list view with a list of choices. setItems copies the given choices into the adapter's
 * own list, with null clearing it, and then tells the view to redraw. getView shows the text
 * returned by each choice's e() in a padded dark-gray TextView and reuses the recycled view
 * whenever it is a TextView.
 */
package app.feedback.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vivo.ad.model.a;

import java.util.ArrayList;
import java.util.List;

import util.JsonFlattener;

/** The feedback dialog's list: one line per choice, showing its title. */
public class FeedbackAdapter extends BaseAdapter {
    private final Context context;
    private final List<a> items = new ArrayList<>();

    public FeedbackAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<a> choices) {
        // The adapter keeps its own copy, so later changes to the caller's list do not reach the
        // view until setItems is called again.
        items.clear();
        if (choices != null) {
            items.addAll(choices);
        }
        notifyDataSetChanged();
    }

    /** A choice's sub-choices take the list's place (the header's back button sets the top choices again). */
    public void appendItems(List<a> choices) {
        setItems(choices);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public a getItem(int position) {
        // A position outside the list gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id refers to a different choice after the items are
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // The padding is whatever JsonFlattener.dpToPx returns for 15. It is set again on every
        // bind because a recycled view may arrive from any earlier position.
        int padding = JsonFlattener.dpToPx(context, 15F);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.DKGRAY);
        view.setText(items.get(position).e());
        return view;
    }
}
