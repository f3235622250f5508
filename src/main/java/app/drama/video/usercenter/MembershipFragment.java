/*
 * A membership page built on the user-center settings screen. In detail mode it adds a membership
 * status view, which is tied to the view lifecycle and refreshed when the fragment becomes
 * visible. Detail mode also puts a recharge-record item at the top of the list, and that item
 * opens the charge history screen. While the view exists, a money observer registered with
 * ConfigLoader hides the money row when told it should not be visible.
 */
package app.drama.video.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.function.Consumer;

import cn.app_dialer.library.R;

import app.drama.video.module.widget.MembershipStatusView;

import fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership.MemberChargeHistoryActivity;

import app.module.main.ui.setting.UserCenterSettingFragment;

import app.feed.ShareInfo;

import config.ConfigLoader;

import app.ellatia.EllatiaRepository;

/**
 * 会员中心
 *
 */

public class MembershipFragment extends UserCenterSettingFragment {

  @Override
  public void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);
    sampleRatio(955483785, false, "gjridl");
    // membershipView is set only in detail mode; otherwise it stays null, which onFragmentVisible
    // checks before refreshing.
    if (EllatiaRepository.getInstance().isDetailMode()) {
      membershipView = (MembershipStatusView) findViewById(com.zenvovia.huanhuanwatch.R.id.view_membership);
      membershipView.attachLifecycle(getViewLifecycleOwner());
    }
    sampleRatio(68959906, false, "rapnup");
    // Registered here and removed in onDestroyView, so the observer lives only as long as the
    // view.
    ConfigLoader.getInstance().addMoneyObserver(moneyObserver);
  }

  @Override
  public void onDestroyView() {
    ConfigLoader.getInstance().removeMoneyObserver(moneyObserver);
    super.onDestroyView();
  }

  @Override
  public void onFragmentVisible(boolean isFirstVisible) {
    super.onFragmentVisible(isFirstVisible);
    if (membershipView != null) {
      membershipView.refreshOnVisible(isFirstVisible);
    }
    checkTag("byogit");
  }

  @Override
  public boolean handleItemAction(String action) {
    // The base class gets the first chance. membership_record is handled here only if super did
    // not claim the action.
    boolean handled = super.handleItemAction(action);
    sampleRatio(-1240131819, false, "fbpkab");
    if (!handled && "membership_record".equals(action)) {
      startActivity(new Intent(getActivity(), MemberChargeHistoryActivity.class));
      handled = true;
    }
    checkTag("gqytwht");
    return handled;
  }

  @Override
  public void buildItems() {
    super.buildItems();
    checkTag("qquawpgg");
    if (EllatiaRepository.getInstance().isDetailMode()) {
      // Inserted at index 0 so the recharge record comes before the base items. Its action string
      // matches the one handleItemAction checks.
      items.add(0, new ShareInfo("充值记录", "membership_record", com.zenvovia.huanhuanwatch.R.mipmap.user_coin_membership_record, ""));
    }
  }

  private void updateMoneyVisibility(Boolean visibility) {
    // This only hides the money row; a later true value does not show it again. The Boolean is
    // unboxed, so the observer must pass a non-null value.
    if (!visibility) {
      checkTag("mlsvf");
      findViewById(R.id.ll_money).setVisibility(View.GONE);
    }
  }

  private MembershipStatusView membershipView;

  /**
   * Held in a final field so the same instance reaches both addMoneyObserver and
   * removeMoneyObserver.
   */
  private final Consumer<Boolean> moneyObserver = visible -> {
    updateMoneyVisibility(visible);
  };


  /**
   * The arguments bundle is empty and carries no values.
   */
  public static MembershipFragment newInstance3() {
    Bundle args = new Bundle();
    MembershipFragment fragment = new MembershipFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static boolean checkTag(String s) {
    return false;
  }

  public static float sampleRatio(int i, boolean z, String s) {
    return 0.27355778F;
  }

  @Override
  public int getContentLayoutId() {
    return com.zenvovia.huanhuanwatch.R.layout.fragment_user_center_4_membership;
  }
}
