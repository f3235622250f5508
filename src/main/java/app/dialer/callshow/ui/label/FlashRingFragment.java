/*
 * A single preview label toggles a FlashlightController between blinking and off, and its text
 * always names the next action. The controller is created with each view and turned off in
 * onDestroyView, so the torch stops when the view goes away.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callshow.data.model.bean.FlashConfig;
import app.ringtone.FlashlightController;

import cn.app_dialer.library.R;

/**
 * The QFQ_FLASH_RING module: previews the torch blinking of a flash ring with the default
 * FlashConfig, and stops it when the user taps again or leaves.
 */
public class FlashRingFragment extends Fragment {

    /**
     * Only the flash count of this default config is used, as the count passed to startBlinking.
     */
    private final FlashConfig config = new FlashConfig();
    private FlashlightController controller;

    public static FlashRingFragment newInstance() {
        return new FlashRingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pub_call_show_fragment_flash_ring, container, false);
        controller = new FlashlightController();
        TextView preview = view.findViewById(R.id.tv_flash_preview);
        preview.setOnClickListener(v -> {
            // The branch follows the controller's own blinking state, not the label's text.
            if (controller.isBlinking()) {
                controller.turnOff();
                preview.setText(R.string.pub_call_show_flash_start);
            } else {
                controller.startBlinking(requireContext(), config.getFlashCount());
                preview.setText(R.string.pub_call_show_flash_stop);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // The controller is set in onCreateView, which runs before this, so it is not null here.
        controller.turnOff();
        super.onDestroyView();
    }
}
