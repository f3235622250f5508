package clib.core.video.round_redpacket.bean.reward_pop;

/**
 * What the reward pop screen shows: the reward text, whether to show the reward tip, and the
 * yuanbao amount.
 */
public class RewardPopModel {

    private String rewardStr;
    private boolean needShowRewardTip;
    private int yuanBao;

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        return this;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public int getYuanBao() {
        return yuanBao;
    }
}
