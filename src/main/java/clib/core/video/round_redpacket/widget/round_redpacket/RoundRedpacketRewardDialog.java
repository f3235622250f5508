package clib.core.video.round_redpacket.widget.round_redpacket;

import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

/**
 * Reward dialog of the round red packet outside the drama screens: the base dialog with its own
 * layout (RedPacketRewardManager opens it when the drama style is off).
 */
public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {
}
