package com.seltavik.ld.dict.listener;

/**
 * Told when a rewarded video ends, with true when the reward was granted.
 */
public interface RewardListener {
    void onRewardGranted(boolean granted);
}
