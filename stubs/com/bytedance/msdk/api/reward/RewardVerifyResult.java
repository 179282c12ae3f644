// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: a reward verification result.
package com.bytedance.msdk.api.reward;

public class RewardVerifyResult {
}
