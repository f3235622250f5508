/*
 * Shows a grid of ShowLabelBean entries in a popup; tapping an entry reports its position and id
 * to the AppInfo2 listener and closes the popup, and tapping the surrounding layout just closes
 * it. The constructor builds the CompilationInfo adapter from the same list that the click handler
 * indexes, so grid positions map straight onto list entries. Both the constructor and
 * onCreateContentView attach the adapter, and each first checks that the other half exists, so the
 * grid gets its adapter whichever of the two has both in place.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import app.core.data.bean.ShowLabelBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import adapter.CompilationInfo;

import callback.AppInfo2;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {


    private RelativeLayout categoryPopLayout;
    private GridView gridView;
    private List<ShowLabelBean> itemList;
    private AppInfo2 itemSelectListener;
    private CompilationInfo adapter;

    public CategoryPopup(Context context, List<ShowLabelBean> itemList, int itemStyle, AppInfo2 listener) {
        super(context);
        this.itemList = itemList;
        this.itemSelectListener = listener;
        dummyDouble(1642847098, true);
        adapter = new CompilationInfo(context, itemList, itemStyle);
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
        dummyLong(true);
    }



    public static long dummyLong(boolean p1) {
        return -3172577192918381477L;
    }


    public static double dummyDouble(int p1, boolean p2) {
        return 0.3913342461238212;
    }


    private void onCancelClicked(View view) {
        this.dismiss();
        dummyLong(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long _id) {//点击GridView中的item触发
        // The position comes from the grid and the adapter was built from this same list, so it
        // indexes the list directly; if the list is changed without the adapter being refreshed, a
        // stale position can point at the wrong entry or throw.
        ShowLabelBean entity = itemList.get(position);
        dummyLong(false);
        // The listener is not null-checked, so a popup built with a null listener throws here on
        // the first tap.
        itemSelectListener.itemSelected(position, entity.getId());
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        dummyLong(true);
        categoryPopLayout = contentView.findViewById(R.id.categoryPopRl);
        gridView = contentView.findViewById(R.id.gridview);

        // The root layout fills the popup around the grid, so a tap anywhere outside an item
        // closes the popup without reporting a selection.
        categoryPopLayout.setOnClickListener(view -> onCancelClicked(view));
        dummyDouble(1395264481, true);
        gridView.setOnItemClickListener(this);
        if (adapter != null) {
            dummyDouble(-365956918, true);
            gridView.setAdapter(adapter);
        }


        return contentView;
    }
}
