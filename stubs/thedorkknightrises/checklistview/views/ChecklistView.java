// Stand-in for the checklist widget (thedorkknightrises.checklistview): rows of check box + editable text inside
// a DragLinearLayout, then a text field and a "+" button that adds the typed text as an unchecked item.
package thedorkknightrises.checklistview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jmedeisis.draglinearlayout.DragLinearLayout;

import data.checklist.ChecklistItem;

import java.util.ArrayList;

public class ChecklistView extends LinearLayout {
    public final DragLinearLayout list;
    public final EditText newItemText;
    public final Button addButton;

    public ChecklistView(Context context) {
        this(context, null);
    }

    public ChecklistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        list = new DragLinearLayout(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout bar = new LinearLayout(context);
        newItemText = new EditText(context);
        newItemText.setSingleLine(true);
        bar.addView(newItemText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addButton = new Button(context);
        addButton.setText("+");
        addButton.setOnClickListener(v -> {
            String text = newItemText.getText().toString();
            if (text.isEmpty()) return;
            addRow(new ChecklistItem(false, text));
            newItemText.setText("");
        });
        bar.addView(addButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChecklistData(ArrayList<ChecklistItem> items) {
        list.removeAllViews();
        for (ChecklistItem item : items) addRow(item);
    }

    /** The rows as they are now; rows whose text is empty are left out. */
    public ArrayList<ChecklistItem> getChecklistData() {
        ArrayList<ChecklistItem> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) list.getChildAt(i);
            String text = ((EditText) row.getChildAt(1)).getText().toString();
            if (!text.isEmpty()) items.add(new ChecklistItem(((CheckBox) row.getChildAt(0)).isChecked(), text));
        }
        return items;
    }

    private void addRow(ChecklistItem item) {
        LinearLayout row = new LinearLayout(getContext());
        CheckBox box = new CheckBox(getContext());
        box.setChecked(item.checked);
        row.addView(box);
        EditText text = new EditText(getContext());
        text.setText(item.name);
        row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        list.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
