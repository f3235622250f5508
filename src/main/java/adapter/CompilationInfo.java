/*
 * Backs an AdapterView with a label list, where a null list counts as empty. Each cell is a
 * centered TextView, marked selected when its label's id equals the id fixed at construction.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.core.data.bean.ShowLabelBean;

/**
 * The label picker's grid: one cell per label, the selected label marked.
 */
public class CompilationInfo extends BaseAdapter {

    private final Context context;
    private final List<ShowLabelBean> labels;
    private final int selectedLabelId;

    public CompilationInfo(Context context, List<ShowLabelBean> labels, int selectedLabelId) {
        this.context = context;
        this.labels = labels;
        this.selectedLabelId = selectedLabelId;
    }

    @Override
    public int getCount() {
        // A null list gives 0 cells, so getItem and getView are never asked for a position.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public ShowLabelBean getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The label's own id is the row id. With selectedLabelId 5, the cell whose label has id 5
        // is the one drawn selected.
        return labels.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused. Any other view, or none, gets a fresh TextView.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ShowLabelBean label = labels.get(position);
        boolean selected = label.getId() == selectedLabelId;
        cell.setText(label.getText());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 24, 0, 24);
        // Selection, text color and background are set on every bind, so a recycled cell never
        // keeps the look of its previous label.
        cell.setSelected(selected);
        cell.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        cell.setBackgroundColor(selected ? Color.parseColor("#FF6255F2") : Color.parseColor("#FFF2F2F2"));
        return cell;
    }
}
