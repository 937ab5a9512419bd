// Stand-in for B4A's ListViewWrapper: single-line items styled after one template label, and the ItemClick event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object[]> items = new ArrayList<Object[]>();
    private final SingleLineLayout singleLine = new SingleLineLayout();
    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position)[1];
        }

        public long getItemId(int position) {
            return position;
        }

        // Rows copy only size, typeface, colour and gravity from the template label, and this
        // SingleLineLayout has no ItemHeight or Background, which B4A's has.
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView template = singleLine.Label.getObject();
            TextView row = new TextView(parent.getContext());
            row.setText((CharSequence) items.get(position)[0]);
            row.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
            row.setTypeface(template.getTypeface());
            row.setTextColor(template.getTextColors());
            row.setGravity(template.getGravity());
            return row;
        }
    };

    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
    }

    @Override
    protected View newView(Context context) {
        ListView view = new ListView(context);
        singleLine.Label.setObject(new TextView(context));
        view.setAdapter(adapter);
        return view;
    }

    @Override
    protected void wire(final BA ba, String eventName) {
        super.wire(ba, eventName);
        final String event = eventName.toLowerCase(BA.cul) + "_itemclick";
        if (ba.subExists(event)) {
            getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(getObject(), event, position, items.get(position)[1]);
                }
            });
        }
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public void AddSingleLine(CharSequence text) {
        AddSingleLine2(text, text);
    }

    public void AddSingleLine2(CharSequence text, Object returnValue) {
        items.add(new Object[] {text, returnValue});
        adapter.notifyDataSetChanged();
    }
}
