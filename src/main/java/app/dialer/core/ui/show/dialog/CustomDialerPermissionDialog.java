/*
 * Dialog asking for permission to read videos: READ_MEDIA_VIDEO on SDK 33 and later, and the
 * "STORAGE" group below that. Tapping the go-setting text requests it through PermissionUtils; on
 * grant it calls the GrantListener and closes. A permanent denial with no rationale state before
 * the request opens the permission settings page with request code 2000. On return,
 * onActivityResult checks again and notifies and closes only if the permission is now held.
 * shouldShowRationale carries the pre-request state from requestPermission to the deny callbacks.
 */
package app.dialer.core.ui.show.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import dialer.core.library.ui.base.BaseDialogFragment;

import java.util.List;

import annotations.NonNull2;
import annotations.NullableAnnotation;

import app.permission.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerPermissionDialog extends BaseDialogFragment {

    private TextView goSettingView;
    /**
     * May be null; every place that notifies it checks first.
     */
    private GrantListener resultListener;

    // Whether the system would show a rationale before the request was made.
    private boolean shouldShowRationale;

    private void onGoSettingClick() {
        requestPermission();
        getRatio();
    }

    /**
     * Called from each grant path, whether from the direct request or after returning from
     * settings.
     */
    public interface GrantListener {
        void onGranted2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    /**
     * Touches outside do not close the dialog, so it closes only through the grant or deny paths.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(goSettingView, () -> onGoSettingClick());
        getRatio();
    }

    /**
     * contentView, inherited from the base class, is searched here; this must run before
     * bindClickListeners, which needs goSettingView.
     */
    private void initGoSettingView() {
        goSettingView = contentView.findViewById(R.id.tv_go_setting);
        computeCode(false, -839377740, 0.29859948F, 0.8901333F);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initGoSettingView();
        getDelayMillis(-5235035841951344581L);
        bindClickListeners();
    }

    /**
     * Set this before the user can tap; without a listener a grant still closes the dialog.
     */
    public void setResultListener(GrantListener resultListener) {
        this.resultListener = resultListener;
        computeCode(true, 1863504779, 0.70028394F, 0.5076974F);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getRatio();
        // Only the return from the settings page opened with 2000 is handled. If the permission is
        // still not held, the dialog stays open so the user can try again.
        if (requestCode == 2000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    computeCode(true, 1636065958, 0.99491256F, 0.38523668F);
                    if (resultListener != null) {
                        resultListener.onGranted2();
                    }
                    dismiss();
                }
            } else {
                // Checks the same "STORAGE" group that the request below SDK 33 uses.
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (resultListener != null) {
                        resultListener.onGranted2();
                    }
                    computeCode(true, -854439714, 0.55354255F, 0.9352326F);
                    dismiss();
                }
            }

        }
    }

    private void requestPermission() {
        // Reset on every tap so a value from an earlier attempt cannot steer this one's deny
        // decision.
        shouldShowRationale = false;
        calcWeight(-3996804188804554547L, "nboou", "lfliamfixe");
        if (Build.VERSION.SDK_INT >= 33) {
            // Read before the request. On a first request it is false, so a deny-forever answer
            // goes to settings. If it was true because the user had denied once before, a
            // deny-forever answer just closes the dialog.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                            if (resultListener != null) {
                                resultListener.onGranted2();
                            }
                            dismiss();
                            noOp();
                        }

                        public static void noOp() {
                        }

                        @Override
                        public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                            // Denied for good without a prior rationale: open the settings page instead.
                            if (shouldShowRationale || permissionsDeniedForever == null || permissionsDeniedForever.size() <= 0) {
                                // A plain denial, or a permanent one after the rationale state,
                                // closes the dialog without calling the listener.
                                getTag("utyppi", "uaubyqpd");
                                dismiss();
                            } else {
                                // Started from this fragment so the result returns to
                                // onActivityResult here with code 2000; the dialog stays shown
                                // while settings is open.
                                PermissionHelper.getInstance().startPermissionSettingsFragment(CustomDialerPermissionDialog.this, 2000);
                            }
                        }

                        public static float computeScore(boolean a, double b, long c, float d) {
                            return 0.3907357F;
                        }

                        public static String getTag(String dd, String ff) {
                            return "ivc";
                        }
                    });
            getPlaceholder();
            utils.request();
        } else {
            // Below SDK 33 the rationale is read for READ_EXTERNAL_STORAGE, while the request
            // names the "STORAGE" group.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            PermissionUtils utils = PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                    if (resultListener != null) {
                        resultListener.onGranted2();
                    }
                    isReady(0.16228712F, 0.21706343F);
                    dismiss();
                }

                public static float computeScale(boolean a, int b) {
                    return 0.65295124F;
                }

                @Override
                public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                    // Same decision as the SDK 33 branch: settings only for a permanent denial
                    // with no prior rationale state.
                    if (shouldShowRationale || permissionsDeniedForever == null || permissionsDeniedForever.size() <= 0) {
                        computeWeight(true);
                        dismiss();
                    } else {
                        PermissionHelper.getInstance().startPermissionSettingsFragment(CustomDialerPermissionDialog.this, 2000);
                    }
                }

                public static String getKey(int count) {
                    return "boxqawg";
                }

                public static double computeWeight(boolean rc) {
                    return 0.43392033320816814;
                }

                public static boolean isReady(float a, float b) {
                    return false;
                }
            });
            getRatio();
            utils.request();
        }

    }

    public static boolean getRationaleShown(CustomDialerPermissionDialog kk) {
        return kk.shouldShowRationale;
    }

    public static long getDelayMillis(long kk) {
        return -6756171285141104488L;
    }

    public static GrantListener getResultListener(CustomDialerPermissionDialog kk) {
        return kk.resultListener;
    }

    public static double getRatio() {
        return 0.7480451396529915;

    }

    public static int computeCode(boolean cc, int dd, float ee, float ff) {
        return 1594688432;
    }

    public static double calcWeight(long cc, String dd, String ee) {
        return 0.6206673466264591;
    }

    public static String getPlaceholder() {
        return "weoypcb";
    }
}
