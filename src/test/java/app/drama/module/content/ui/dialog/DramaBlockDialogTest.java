/*
 * Shows DramaBlockDialog in a Robolectric activity and records each listener call in order. It
 * checks that confirm leaves the dialog up, back does nothing, and only cancel dismisses it.
 */
package app.drama.module.content.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.widget.sdk.R;

@RunWith(RobolectricTestRunner.class)
public class DramaBlockDialogTest {

    @Test
    public void watchingUnlocksWithoutClosingAndOnlyCancelCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each callback appends its own name, so the list records the order of calls.
        List<String> choices = new ArrayList<>();
        DramaBlockDialog dialog = new DramaBlockDialog();
        dialog.setListener(new DramaBlockDialog.BlockCallback() {
            @Override
            public void cancel() {
                choices.add("cancel");
            }

            @Override
            public void confirm() {
                choices.add("confirm");
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "block");
        // Idling the main looper runs the pending show transaction, so getDialog returns the shown
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("confirm"), choices);
        assertTrue("the block stays up while the unlock runs", dialog.getDialog().isShowing());

        // Only the ACTION_UP of back is sent, and the dialog must still be showing after it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        dialog.getDialog().dispatchKeyEvent(back);
        assertTrue("back does not skip the block", dialog.getDialog().isShowing());

        dialog.getDialog().findViewById(R.id.btn_negative).performClick();
        // Dismissal runs on the main looper, so the looper is idled before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm", "cancel"), choices);
        // isAdded being false means the fragment was removed, not just that its dialog was hidden.
        assertFalse(dialog.isAdded());
    }
}
