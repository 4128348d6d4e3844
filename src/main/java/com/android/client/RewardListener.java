package com.android.client;

/**
 * Told of the reward when the reward video's dialog is cancelled.
 */
public interface RewardListener {
    /**
     * Here success is always true, and rewardId is the value given to showRewardVideo.
     */
    void onReceiveReward(boolean success, int rewardId);
}
