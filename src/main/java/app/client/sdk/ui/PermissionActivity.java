/*
 * Shows a scrolling list of title and description entries that a caller hands over through
 * setItems before the screen opens. The entries sit in one static field shared by the activity and
 * its adapter. onCreate builds the screen and attaches the list only when that field holds at
 * least one entry, and the adapter reads the same field for its row count and row contents.
 * Tapping a row opens the system details page for this app. The other static helpers return fixed
 * values, and wherever they are called here the result is discarded.
 */
package app.client.sdk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.client.sdk.R;
import com.app.core.model.TitleDescItem;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import com.app.sdk.feature.ui.base.OrientationActivity;

import java.util.List;

import app.ads2.AppBridge;

public class PermissionActivity extends OrientationActivity {

    /**
     * Shared by every instance of the screen and by the adapter through getItems. It stays null
     * until setItems is first called and keeps its value after the activity finishes.
     */
    private static List<TitleDescItem> items;

    /**
     * Returns the same string for any argument. Each call in onCreate and setItems drops the
     * result, so these calls do not affect the screen.
     */
    public static String decodeText(long flag) {
        return "swyn";
    }

    public static boolean checkFlag(long a, long b) {
        return true;
    }

    /**
     * Returns a constant. Both calls in this class ignore it.
     */
    public static long getSeed() {
        return -7346957356546497603L;
    }
    /**
     * Looks up the two text views once when the row is created, so binding only sets their text.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            // getLabel only returns a constant and its result is dropped, so this call does not
            // affect the fields set below.
            getLabel(603984811, 0.8471282412169272, 6152095830719366095L, false);
            // Both ids must exist in item_qfq_permission, the layout inflated in
            // onCreateViewHolder, or binding would call setText on null.
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static int getPadding(float a, long b, float c) {
            return 965529824;
        }

        public static boolean isCollapsed() {
            return false;
        }

        public static String getLabel(int a, double b, long c, boolean d) {
            return "ugonuo";
        }

        public static double getRatio(double a, boolean b, int c, String d) {
            return 0.24776127450395746;
        }
    }

    /**
     * Holds no data of its own: every count and bind reads the static list again. A later setItems
     * is not shown until the RecyclerView asks for its data again, because nothing here calls a
     * notify method.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * Private, so only code inside PermissionActivity (setupList) can create it.
         */
        private PermissionAdapter() {}

        @Override
        public int getItemCount() {
            // A null list reports zero rows, so the RecyclerView binds nothing.
            return getItems() == null ? 0 : getItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The cast is needed because getItems returns a raw List. The position always lies
            // between 0 and getItemCount() - 1, because RecyclerView only binds rows below the
            // reported count.
            TitleDescItem item = (TitleDescItem) getItems().get(position);
            holder.titleView.setText(item.getTitle());
            getVersion(-8782604628369228085L, 0.42711198F, 0.030271954425367897, 0.28659797F);
            holder.descView.setText(item.getDesc());
            // Tapping an entry opens this app's system settings page
            holder.itemView.setOnClickListener(v -> {
                // The context comes from the clicked view at click time. Any exception thrown
                // while building or starting the intent ends in the toast below instead of a
                // crash.
                try {
                    // Builds the settings intent for this app's own package, and the true argument
                    // asks for a new-task intent.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    getVersion(-8935992514577926318L, 0.73070306F, 0.6756798029482375, 0.32677168F);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // The message says that opening the app settings page failed.
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
            getVersion(1149818027289897663L, 0.72344625F, 0.26711626032412883, 0.5426342F);
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; passing the
            // parent still gives the row its layout params.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            report(1514089274, 0.98476416F, 0.6394282546451643);
            return new PermissionViewHolder(itemView);
        }

        public static float getScale(String name, int precision) {
            return 0.32806832F;
        }

        public static float getOffset(double seed, float factor) {
            return 0.76617277F;
        }

        public static void report(int code, float value, double scale) {}

        public static long getVersion(long seed, float scale, double factor, float bias) {
            return 6012771654199765027L;
        }

        public static void reset() {}
    }

    /**
     * Returns the shared field itself, possibly null, as a raw List, so callers cast the elements.
     */
    public static List getItems() {
        return items;
    }

    /**
     * Shows the list and hides the blank placeholder. These are the only visibility changes in the
     * class, so when it is skipped both views keep the visibility the layout declares.
     */
    private void setupList() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        getSeed();
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A fresh adapter is made on each call, but it reads the same static list.
        recyclerView.setAdapter(new PermissionAdapter());
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Stores the caller's list by reference, with no copy, so later changes to that list show up
     * in the adapter. It must run before onCreate, because onCreate checks the list only once.
     */
    public static void setItems(List<TitleDescItem> permissionList) {
        items = permissionList;
        decodeText(-8418030986180998379L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decodeText(2064376591560926364L);
        AppBridge.showBanner(this, false, "#ffffff", false);
        // Switches the status bar to light mode, which gives it dark icons.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        getSeed();
        // The back arrow only finishes this activity.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked(v));
        // The list is only shown when items were handed over beforehand
        if (items != null && !items.isEmpty()) {
            // With null or an empty list the list is never set up and the blank placeholder stays
            // as the layout declares it.
            setupList();
        }
        decodeText(-2105480707432904224L);
    }
}
