// Stand-in for the checklist widget's item: a checked flag and the item's text.
package data.checklist;

public class ChecklistItem {
    public boolean checked;
    public String name;

    public ChecklistItem(boolean checked, String name) {
        this.checked = checked;
        this.name = name;
    }
}
