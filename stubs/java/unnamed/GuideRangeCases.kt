// Stand-in: the policy type of ScheduledRangeAction, a restart block that nothing in the tree
// builds (its target, PlayerGuideKt.GuideRange, is never reached).
package unnamed

class GuidePolicy
